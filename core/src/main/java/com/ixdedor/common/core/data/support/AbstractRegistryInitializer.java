package com.ixdedor.common.core.data.support;

import com.ixdedor.common.core.CommonValues;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/**
 * Used to identify all item and behavior classes within a package
 *
 */
public abstract class AbstractRegistryInitializer {

	/**
	 * Keyed by fully qualified name. Only the jar scan reads and fills this, to skip classes
	 * already loaded.
	 */
	protected Map<String, Class<?>> loadedClasses = new HashMap<String, Class<?>>();
	private IBundleLoader bundleLoader = null;
	
	public abstract void init();
	
	/**
	 * The bundle loader must be set before init() runs, so that getClasses can resolve bundle
	 * URLs.
	 */
	public void init(IBundleLoader bundleLoader) {
		setBundleLoader(bundleLoader);
		
		init();
	}
	
	/**
	 * Called for classes that fail to load or register. Such a class is skipped instead of ending
	 * the scan.
	 */
	public void showError(String className, Throwable throwable) {
		//does nothing by default; subclasses may override to report the error
	}
	
    /**
     * Gets classes for package.
     * 
     * @param packageName
     *            The pkg name
     * @return A list of classes found
     * @throws ClassNotFoundException
     *             Failed to find class
     * @throws IOException
     *             Failed to open file
     */
    public List<Class<?>> getClasses(String packageName)
            throws ClassNotFoundException, IOException {
        final List<Class<?>> classes = new ArrayList<Class<?>>();

		// The thread context loader is tried first. The class's own loader is used only when the
		// context loader finds no resource for the package.
		ClassLoader cld = Thread.currentThread().getContextClassLoader();
		assert cld != null;
		String path = packageName.replace('.', '/');
		Enumeration<URL> resources = cld.getResources(path);

		if (!resources.hasMoreElements()) {
			cld = getClass().getClassLoader();
			resources = cld.getResources(path);
		}
		
		while (resources.hasMoreElements()) {
			URL resource = resources.nextElement();
			String protocol = resource.getProtocol();

			// Bundle URLs cannot be scanned directly. When a bundle loader is set, they are turned
			// into a directory or jar URL first.
			if(protocol != null && (protocol.equals("bundleentry") || protocol.equals("bundleresource")) && bundleLoader != null){
				resource = bundleLoader.getBundleDirectory(resource);
				protocol = resource.getProtocol();
			}
			
            if(protocol != null && protocol.equals("jar")) {
				classes.addAll(findClassesInJar(cld, path, resource));
            } else {
                // The URL path is percent-decoded so that, for example, "%20" becomes a space in
                // the real file path.
                String filePathDecoded = URLDecoder.decode(resource.getFile(), CommonValues.CHAR_ENCODING_UTF8);
                File file = new File(filePathDecoded);
                classes.addAll(findClasses(cld, file, packageName));
            }
        }
        return classes;
    }

	private List<Class<?>> findClassesInJar(ClassLoader cld, String path, URL resource) throws IOException, FileNotFoundException, ClassNotFoundException {
        //if it's a jar, then first identify the jar file URI and open it (which retrieves all the items in the jar)
		final List<Class<?>> classes = new ArrayList<Class<?>>();
        // For "file:/x/a.jar!/com/ixdedor" this cuts just after ".jar" and drops "file:", which
        // leaves "/x/a.jar".
        int index = resource.getFile().indexOf(".jar");
        String jarName = resource.getPath().substring(0, index + 4);
        if(jarName.startsWith("file:"))
        	jarName = jarName.substring("file:".length());
        File f = new File(jarName);
        JarInputStream jar = new JarInputStream(new FileInputStream(f));
        try {
        JarEntry entry = jar.getNextJarEntry();
        while (entry != null) {
        	// Only class files under the package path are taken. Names with '$' (inner and
        	// anonymous classes) are skipped.
        	if(entry.getName().startsWith(path) && entry.getName().endsWith(".class") && !entry.getName().contains("$") /*ignore inner classes*/){
        		String className = entry.getName().replace("/", ".");
                // "com/ixdedor/A.class" becomes "com.ixdedor.A".
                className = className.substring(0, className.length() - ".class".length());
                
                //skip class we've loaded already
                if(loadedClasses.containsKey(className)){
                	entry = jar.getNextJarEntry();
                	continue;
                }
                
                //if it is a normal class or the class has failed to load with the standard classloader
                Class<?> clazz = null;
				// The first load initializes the class. The fallback loaders load it without
				// running static initializers. Other linkage errors go to showError, and the class
				// is left out.
				try {
					try {
						clazz = Class.forName(className);
					} catch (ClassNotFoundException cnfe){
						clazz = Class.forName(className, false, cld);
					}
    			} catch (ExceptionInInitializerError eiie){
    				clazz = Class.forName(className,
                            false,
                           Thread.currentThread().getContextClassLoader());
                } catch (LinkageError e) {
					showError(className, e);
				}
				if(clazz != null) {
					classes.add(clazz);
					loadedClasses.put(className, clazz);
				}
            }
        	entry = jar.getNextJarEntry();
        }
        } finally {
        jar.close();
        }
		return classes;
	}

    /**
     * Recursive method used to find all classes in a given directory and subdirs
     * 
     * @param directory
     *            The base directory
     * @param packageName
     *            The package name for classes found inside the base directory
     * @return The classes
     * @throws ClassNotFoundException
     *             if class not found
     */
    private static List<Class<?>> findClasses(ClassLoader cld, final File directory, 
            final String packageName) throws ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        // A missing directory yields an empty list.
        if (!directory.exists()) {
            return classes;
        }
        File[] files = directory.listFiles();
        for (final File file : files) {
            final String fileName = file.getName();
            if (file.isDirectory()) {
                assert !fileName.contains(".");
                classes.addAll(findClasses(cld, file,
                        packageName + "." + fileName));
            } else if (fileName.endsWith(".class") && !fileName.contains("$")) {
                Class<?> clazz;
                // 6 is the length of ".class".
                String className = fileName.substring(0, fileName.length() - 6);
                
				// Same loading order as the jar scan, but linkage errors other than initializer
				// failures propagate here.
				try {
					try {
						clazz = Class.forName(packageName + '.' + className);
					} catch(ClassNotFoundException e) {
						clazz = Class.forName(packageName + '.' + className, false, cld);
					}
    			} catch (ExceptionInInitializerError eiie){
    				clazz = Class.forName(packageName + '.' + className,
                            false,
                           Thread.currentThread().getContextClassLoader());
    			} 
                classes.add(clazz);
            }
        }
        return classes;
    }
	
	public void setBundleLoader(IBundleLoader bundleLoader) {
		this.bundleLoader = bundleLoader;
	}
}
