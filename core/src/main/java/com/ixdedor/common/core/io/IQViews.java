/*
 * Defines Jackson view marker classes and an enum mapping short names to them. Because view
 * classes extend one another, a property tagged Basic is also included under Extended, Full and
 * both nested views.
 */
package com.ixdedor.common.core.io;

public class IQViews {
	
	public static enum ViewName {
		BASIC("basic", Basic.class),
		EXTENDED("extended", Extended.class),
		EXTENDED_NESTED("extendedNested", ExtendedNested.class),
		FULL("full", Full.class),
		FULL_NESTED("fullNested", FullNested.class);		
		
		
		String name;
		Class<?> view;
		
		private ViewName(String name, Class<?> view) {
			this.name = name;
			this.view = view;
		}
		
		public Class<?> getView() {
			return view;
		}
		
		@Override
		public String toString() {			
			return this.name;
		}

		/**
		 * Matching is exact and case-sensitive; an unknown or null name returns null.
		 */
		public static ViewName find(String name) {
			for (ViewName value : values()) {
				if (value.name.equals(name)) {
					return value;
				}
			}

			return null;
		}
	}
	
	public static class MetaData {
		
	}	
	
	public static class Basic {
	
	}
	
	public static class Extended extends Basic {
	
	}
	
	public static class ExtendedNested extends Extended {
	
	}
	
	public static class Full extends Extended {
	
	}
	
	public static class FullNested extends Full {
		
	}
	
}
