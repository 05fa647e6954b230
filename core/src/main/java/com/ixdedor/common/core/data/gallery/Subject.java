package com.ixdedor.common.core.data.gallery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The subject of a gallery order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Subject {

}
