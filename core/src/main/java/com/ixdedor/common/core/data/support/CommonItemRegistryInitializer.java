package com.ixdedor.common.core.data.support;

/**
 * Used to identify all item and behavior classes within a package
 *
 */
public class CommonItemRegistryInitializer extends ItemRegistryInitializer {

	private static final String[] packages = new String[]{"com.ixdedor.common.core.data"};
	
	@Override
	public void init(){
		super.init(packages);
	}
	
	/**
	 * This is a shared instance. The package scan runs only when init is called, not at
	 * construction.
	 */
	public static CommonItemRegistryInitializer INSTANCE = new CommonItemRegistryInitializer();
}
