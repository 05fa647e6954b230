package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A gallery order that a service order is made of.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GalleryOrderReference {

}
