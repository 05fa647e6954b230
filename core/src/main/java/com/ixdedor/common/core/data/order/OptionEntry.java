package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An order level option chosen in a gallery order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionEntry {

}
