/*
 * Turns a bundle-scheme resource URL into one the class scanner can open.
 */
package com.ixdedor.common.core.data.support;

import java.net.URL;

public interface IBundleLoader {

	public URL getBundleDirectory(URL url);
}
