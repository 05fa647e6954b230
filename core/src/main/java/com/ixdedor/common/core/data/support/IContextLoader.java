/*
 * Loads a context object of the expected class for a context handle, found by either a Service or
 * a behavior's canonical name; failures come back as StatusException.
 */
package com.ixdedor.common.core.data.support;

import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.Service;

public interface IContextLoader {

	public <T> T getLoadedContext(Class<T> expectedClass, Service service, IItemHandle contextHandle) throws StatusException;
	public <T> T getLoadedContext(Class<T> expectedClass, String behaviorCanonicalName, IItemHandle contextHandle) throws StatusException;
	public void clearCache();
}
