package com.ixdedor.common.core;

/**
 * Property-key names for product and layout-node attributes, kept as constants so that the same
 * keys are written and read everywhere.
 */
public interface DataConstants {
	
	/**
	 * Keys with the PRODUCT_ prefix name product-level attributes: image, mask, sample, layout
	 * file, background flag and colour, job text and rotation.
	 */
	public static final String PRODUCT_imageFile = "imageFile";
	public static final String PRODUCT_imageMask = "imageMask";
	public static final String PRODUCT_sampleImage = "sampleImage";
	public static final String PRODUCT_dp2LayoutFile = "dp2LayoutFile";
	public static final String PRODUCT_isImageFileBackground = "isImageFileBackground";
	public static final String PRODUCT_backgroundColor = "backgroundColor";
	public static final String PRODUCT_jobText = "jobText";
	public static final String PRODUCT_displayRotation = "displayRotation";
	
	/**
	 * Node_imageFile, Node_imageMask and Node_jobText have the same string values as their
	 * PRODUCT_ counterparts, so a map keyed by these strings cannot tell the product entry from
	 * the node entry.
	 */
	public static final String Node_imageFile = "imageFile";
	public static final String Node_imageMask = "imageMask";
	public static final String Node_isFit = "isFit";
	public static final String Node_rotation = "rotation";
	public static final String Node_opacity = "opacity";
	
	/**
	 * These are the monochrome flag and its separate R, G and B component keys.
	 */
	public static final String Node_isMonochrome = "isMonochrome";
	public static final String Node_monochromeR = "monochromeR";
	public static final String Node_monochromeG = "monochromeG";
	public static final String Node_monochromeB = "monochromeB";
	
	/**
	 * These are the text content, editability, colours, font, font style and alignment keys, with
	 * style and alignment held as IDs.
	 */
	public static final String Node_text = "text";
	public static final String Node_isTextEditable = "isTextEditable";
	public static final String Node_textColor = "textColor";
	public static final String Node_fillColor = "fillColor";
	public static final String Node_textFont = "textFont";
	public static final String Node_textFontStyleID = "textFontStyleID";
	public static final String Node_textAlignmentID = "textAlignmentID";
	
	/**
	 * These are the stroke keys: colour, type ID, image-stroke flag and width.
	 */
	public static final String Node_strokeColor = "strokeColor";
	public static final String Node_strokeTypeID = "strokeTypeID";
	public static final String Node_isStrokeImage = "isStrokeImage";
	public static final String Node_strokeWidth = "strokeWidth";
	
	public static final String Node_jobText = "jobText";
	
	
}
