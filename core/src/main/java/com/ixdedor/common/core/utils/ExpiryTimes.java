/*
 * Constants for cache expiry: per-type offsets in milliseconds, plus hour and minute pairs for the
 * service, lab and user caches.
 */
package com.ixdedor.common.core.utils;

public class ExpiryTimes {
    
    //////////////////////////////////////////////////
    // Offset times, millis
    
    public static final int CATALOG = 1000 * 60 * 60 * 2; // 2 hrs
    /**
     * Offsets are int, which holds at most 2,147,483,647 ms, about 24.8 days. Two hours is
     * 7,200,000 and one hour is 3,600,000.
     */
    public static final int PRODUCT_GROUP = 1000 * 60 * 60 * 2; // 2 hrs
    public static final int PRODUCT = 1000 * 60 * 60 * 2; // 2 hrs
    public static final int ATTRIBUTE = 1000 * 60 * 60 * 2; // 2 hrs
    public static final int ATTRIBUTE_SET = 1000 * 60 * 60 * 2; // 2 hrs
    public static final int NODE = 1000 * 60 * 60 * 2; // 2 hrs
    public static final int OPTION_GROUP = 1000 * 60 * 60 * 2; // 2 hrs
    public static final int OPTION = 1000 * 60 * 60 * 2; // 2 hrs
    public static final int LINK_PRODUCT_TO_OG = 1000 * 60 * 60 * 2; // 2 hrs
    /**
     * Order, customer info and entry data use half the two-hour offset given to catalog data.
     */
    public static final int ORDER = 1000 * 60 * 60; // 1 hr
    public static final int CUSTOMER_INFO = 1000 * 60 * 60; // 1 hr
    public static final int NODE_ENTRY = 1000 * 60 * 60; // 1 hr
    public static final int PRODUCT_ENTRY = 1000 * 60 * 60; // 1 hr
        
        
    //////////////////////////////////////////////////
    // Insanity times, service cache    
        
    public static final int SERVICE_HOUR = 23;
    
    /**
     * Read together with SERVICE_HOUR, this gives 23:59, one minute before midnight; the lab and
     * user pairs hold the same values.
     */
    public static final int SERVICE_MINUTE = 59;
    
    //////////////////////////////////////////////////
    // Insanity times, lab cache
    
    public static final int LAB_HOUR = 23;
    
    public static final int LAB_MINUTE = 59;
    
    //////////////////////////////////////////////////
    // Insanity times, user cache
    
    public static final int USER_HOUR = 23;
    
    public static final int USER_MINUTE = 59;
    
    
}
