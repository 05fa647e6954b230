package com.ixdedor.common.core.data.support;

import com.ixdedor.common.core.IItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read at runtime on fields; the empty default means no parent handle schemes.
 */
@Target(value=ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ItemTypeProperties {
	/// the parent-handler schemes that can handle for any parent scheme that is allowed for this item type
    Class<? extends IItem>[] parentHandleScheme() default {};
}
