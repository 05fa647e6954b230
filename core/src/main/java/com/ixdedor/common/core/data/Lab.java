package com.ixdedor.common.core.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The lab a customer belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lab {

}
