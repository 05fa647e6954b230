/*
 * Fills ConstantsRegistry with one product attribute and one node attribute, so the IO tests can
 * resolve attribute references by ID.
 */
package com.ixdedor.common.io;

import com.ixdedor.common.core.data.constants.ConstantsRegistry;
import com.ixdedor.common.core.data.constants.impl.NodeLabAttribute;
import com.ixdedor.common.core.data.constants.impl.ProductLabAttribute;

/**
 * The lab attribute constants that the library's caller registers: dp2LayoutFile (1) and jobText (2).
 */
public class LabAttributes {

	/**
	 * Call before any test reads attributes; each call adds new constant objects with the same IDs
	 * and names.
	 */
	public static void register() {
		ProductLabAttribute layout = new ProductLabAttribute();
		layout.setID(1);
		layout.setName("dp2LayoutFile");
		ConstantsRegistry.getInstance().addConstant(layout);
		NodeLabAttribute jobText = new NodeLabAttribute();
		jobText.setID(2);
		jobText.setName("jobText");
		ConstantsRegistry.getInstance().addConstant(jobText);
	}
}
