/*
 * Shared literal values: the REST path segment, reserved category names, text and image content
 * types, image size limits, order fee figures, a fixed list of lab IDs, image file-name patterns
 * and an error code.
 */
package com.ixdedor.common.core;

import java.util.Arrays;
import java.util.List;

public interface CommonValues {
	public final static String REST_URI            = "rest";
	
	public final static String DEFAULT_CATEGORY_NAME = "iq_default_category";
	public final static String DEFAULT_UNCATEGORIZED_NAME = "Uncategorized";
	public final static String BACKGROUND_CATEGORY_NAME = "iq_background_category";
	public final static String BACKGROUND_NAME = "Backgrounds";
	
	public static final String CHAR_ENCODING_UTF8    = "utf-8";
	public static final String CONTENT_TYPE_JPEG     = "image/jpeg";
	
	public static final int VANDO_SOURCE_IMAGE_SIZE = 1200;
	public static final int VANDO_THUMB_IMAGE_SIZE = 220;
	public static final int VANDO_WELCOME_IMAGE_SIZE = 400;
	public static final int VANDO_WALLPAPER_IMAGE_SIZE = 1600;
    
	public static final int WATERMARK_IMAGE_SIZE = 1200;
	
	public static final int BACKGROUND_IMAGE_SIZE = 3200;
	public static final int PRODUCT_DISPLAY_IMAGE_SIZE = 600;
	
	/**
	 * These are float values, so any arithmetic done with them carries float rounding unless it is
	 * widened first.
	 */
	public static final float ORDER_TRANSACTION_FEE = .35f;
	public static final float ORDER_PROC_PERCENT = .039f;
	
	/**
	 * Arrays.asList returns a fixed-size list, so add or remove on this shared constant throws
	 * UnsupportedOperationException. Set is still allowed and would change the list for every
	 * user.
	 */
	public static final List<Integer> TECHNICARE_LAB_IDs = Arrays.asList(64,70,71,72);
	
    public static final String DISPLAY_IMAGE_NAME = "display.jpg";
    /**
     * This is a java.text.MessageFormat pattern rather than a literal name. "{0,number,#}" formats
     * argument 0 with no grouping separator, so formatting 1234 gives "1234.jpg" rather than
     * "1,234.jpg".
     */
    public static final String BACKGROUND_IMAGE_NAME = "{0,number,#}.jpg";

	public static final int MISSING_IMAGES_CODE = 1001;
}
