package com.ixdedor.common.core.data.support;

import java.util.HashMap;

/**
 * Used to find id and value for a IDescriptiveEnum implementation.
 * 
 */
public abstract class DescriptiveEnumRegistry {
	/**
	 * Lookup maps are built lazily, once per enum class. Both methods are synchronized because
	 * these plain HashMaps are shared.
	 */
	private static HashMap<Class<?>, HashMap<String, IDescriptiveEnum>> valueMap = new HashMap<Class<?>, HashMap<String, IDescriptiveEnum>>();
	private static HashMap<Class<?>, HashMap<Integer, IDescriptiveEnum>> idMap = new HashMap<Class<?>, HashMap<Integer, IDescriptiveEnum>>();
	
	/**
	 * Using the enum class and value, find and return the matching enum instance
	 * @param enumClass the class of the enum for which we're looking for a match
	 * @param name the value to match
	 * @return the enum for the value provided
	 */
	public static synchronized <T extends IDescriptiveEnum> T getEnumForString(Class<T> enumClass, String name) {
		HashMap<String, IDescriptiveEnum> values = valueMap.get(enumClass);
		if(values == null && enumClass.isEnum()){
			values = new HashMap<String, IDescriptiveEnum>();
			valueMap.put(enumClass, values);
			
			// If two constants share a value, the later constant wins.
			for(IDescriptiveEnum value : enumClass.getEnumConstants()){
				values.put(value.getValue(), value);
			}
		}
		// An unknown name returns null.
		return (T) values.get(name);
	}
	
	/**
	 * Using the enum class and id, find and return the matching enum instance
	 * @param enumClass the class of the enum for which we're looking for a match
	 * @param id the id to match
	 * @return the enum for the id provided
	 */
	public static synchronized <T extends IDescriptiveEnum> T getEnumForId(Class<T> enumClass, Integer id) {
		HashMap<Integer, IDescriptiveEnum> values = idMap.get(enumClass);
		// A null id returns null before any map is built.
		if(id == null)
			return null;
		if(values == null && enumClass.isEnum()){
			values = new HashMap<Integer, IDescriptiveEnum>();
			idMap.put(enumClass, values);
			
			for(IDescriptiveEnum value : enumClass.getEnumConstants()){
				values.put(value.getID(), value);
			}
		}
		return (T) values.get(id);
	}
}
