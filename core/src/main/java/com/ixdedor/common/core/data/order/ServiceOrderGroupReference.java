package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A reference to a service order that groups other orders.
 */
@JsonTypeName(value = "group")
public class ServiceOrderGroupReference extends ServiceOrderReference {

}
