/*
 * Scans each given package and initializes every ItemType found in a class's static ITEM_TYPE
 * field. If that field carries ItemTypeProperties, the ITEM_TYPE of each class in
 * parentHandleScheme is added as a parent handle scheme. A scanning failure stops the whole run,
 * while a per-class reflection failure goes to showError and the loop moves on.
 */
package com.ixdedor.common.core.data.support;

import com.ixdedor.common.core.IItem;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Used to identify all item and behavior classes within a package
 *
 */
public abstract class ItemRegistryInitializer extends AbstractRegistryInitializer {

	public void init(String[] packages){
		for (String currPackage : packages) {
			List<Class<?>> classes = null;
			try {
				classes = getClasses(currPackage);
			} catch (ClassNotFoundException e2) {
				// Checked scanning errors are rethrown unchecked, which stops processing of the
				// remaining packages.
				throw new IllegalStateException(e2);
			} catch (IOException e2) {
				throw new UncheckedIOException(e2);
			}
			
			if(classes != null) {
				for(Class<?> currClass : classes) {
					if(currClass != null){
						try {
							// Any scanned class without an ITEM_TYPE field throws
							// NoSuchFieldException here, so showError is called for each such
							// class.
							Field field = currClass.getDeclaredField("ITEM_TYPE");
							Object typeObj = field.get(null);
							if(typeObj instanceof ItemType) {
								@SuppressWarnings("unchecked")
								ItemType<? extends IItem> type = (ItemType<? extends IItem>)typeObj;
								// The type is initialized before its parent schemes are attached.
								type.init();
								
								final ItemTypeProperties annotation = field.getAnnotation(ItemTypeProperties.class);
								if (annotation != null) {
									Class<? extends IItem>[] expectedParentClasses = annotation.parentHandleScheme();
									if (expectedParentClasses != null && expectedParentClasses.length != 0) {
										for (Class<? extends IItem> expectedParentClass : expectedParentClasses) {
											// If a parent class has no ITEM_TYPE, the exception
											// skips the rest of that type's parent classes, but
											// parents already added stay attached.
											field = expectedParentClass.getDeclaredField("ITEM_TYPE");			
											typeObj = field.get(null);
											if(typeObj instanceof ItemType) {
												type.addParentHandleScheme((ItemType<? extends IItem>) typeObj);
											}
										}
									}
								}
							}
						} catch (SecurityException e) {
							showError(currClass.getCanonicalName(), e);
						} catch (NoSuchFieldException e) {
							showError(currClass.getCanonicalName(), e);
						} catch (IllegalArgumentException e) {
							showError(currClass.getCanonicalName(), e);
						} catch (IllegalAccessException e) {
							showError(currClass.getCanonicalName(), e);
						}
					}
				}
			}
		}
	}
}
