/*
 * Failure categories carried by SerializeException and DeserializeException, which print the
 * constant's name as their message prefix.
 */
package com.ixdedor.common.io.core;

public enum IOErrorCode {
	INTERNAL_ERROR,
	CONNECTION_ISSUE
}
