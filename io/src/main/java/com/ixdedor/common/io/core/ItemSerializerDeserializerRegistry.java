/*
 * Maps content types to codec instances. init scans three fixed packages for classes carrying the
 * SerializerDeserializer annotation and creates each through its no-argument constructor. It
 * registers that one instance under every listed content type, and also under DEFAULT when
 * useAsDefault is true. Lookups see only what init has registered.
 */
package com.ixdedor.common.io.core;

import com.ixdedor.common.core.data.support.AbstractRegistryInitializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemSerializerDeserializerRegistry extends AbstractRegistryInitializer {
	
	public static final String DEFAULT = "DEFAULT"; 
	
	String[] packages = {"com.ixdedor.common.io.core", "com.ixdedor.common.io.core.json", "com.ixdedor.common.io.core.xml"};
	
	/**
	 * A later put for the same key replaces the earlier one, so scan order decides which codec
	 * wins a shared content type or DEFAULT.
	 */
	private Map<String, ItemSerializerDeserializer> registry = new HashMap<String, ItemSerializerDeserializer>();
	
	public static ItemSerializerDeserializerRegistry INSTANCE = new ItemSerializerDeserializerRegistry();
	
	public void init() {

		for(String packageName : packages) {
				try {
					List<Class<?>> classes = getClasses(packageName);
					for(Class<?> clazz : classes) {
						SerializerDeserializer annotation = clazz.getAnnotation(SerializerDeserializer.class);
						if(annotation != null) {
							try {
								Object object = clazz.newInstance();
								if(object instanceof ItemSerializerDeserializer) {
									String[] contentTypes = annotation.contentTypes();
									// An empty contentTypes array registers nothing by type, so
									// that codec can only be reached as DEFAULT.
									if(contentTypes != null && contentTypes.length != 0) {
										for(String contentType : contentTypes) {
											registry.put(contentType, (ItemSerializerDeserializer) object);
										}
									}
									if(annotation.useAsDefault()) {
										registry.put(DEFAULT, (ItemSerializerDeserializer) object);
									}
								}
							} catch (InstantiationException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							} catch (SecurityException e) {
								e.printStackTrace();
							}
						}
					}
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
		}
	}
	
	public ItemSerializerDeserializer getSerializerDeserializer(String contentType) {
		return registry.get(contentType);
	}
	
	public ItemSerializerDeserializer getDefault() {
		return registry.get(DEFAULT);
	}
	
}
