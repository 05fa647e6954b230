package com.ixdedor.common.core.data.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A report offered by a service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceReport {

}
