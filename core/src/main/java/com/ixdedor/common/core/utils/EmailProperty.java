/*
 * Runtime annotation for fields that attaches an internal name, display name, property kind,
 * description and replacement text. Each attribute defaults to an empty string or REGULAR.
 */
package com.ixdedor.common.core.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface EmailProperty {
	
	public enum PropertyType {
		REGULAR,
		URL,
        WELCOME
	}

	public String internalName() default "";
	
	public String name() default "";
	
	public PropertyType propertyType() default PropertyType.REGULAR;
	
	public String description() default "";
	
	public String replacement() default "";
	
}
