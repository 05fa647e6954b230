package com.ixdedor.common.core.data.lab.support;

/**
 * Represents whether a given catalog product should be used, not used, or removed
 * or retired.
 */
public enum CatalogProductState {

	/** Is active in the catalog and is properly configured */
	MARKED,
	/** Has not yet been added to the current catalog. */
	REMOVED,
	/** Was in the current catalog, however it has been determined that the product should be retired/removed */
	RETIRED
}
