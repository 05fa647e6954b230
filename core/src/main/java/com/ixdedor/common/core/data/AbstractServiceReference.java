package com.ixdedor.common.core.data;

import java.io.Serializable;

/**
 * Base of the references to a service.
 */
public abstract class AbstractServiceReference extends AbstractIntegerIdentityItem implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4726401853298460951L;

}
