/*
 * Checked exception for deserialization failures that keeps an IOErrorCode and puts the code's
 * name in front of the message.
 */
package com.ixdedor.common.io.core;

public class DeserializeException extends Exception {

	private static final long serialVersionUID = 6664930805034931313L;
	
	private IOErrorCode code;
	
	public DeserializeException(IOErrorCode code) {
		this.code = code;
	}

	public DeserializeException(IOErrorCode code, String message)
	{
		super(message);
		this.code = code;
	}

	public DeserializeException(IOErrorCode code, Throwable cause)
	{
		super(cause);
		this.code = code;
	}

	public String getMessage() {
		String ret = super.getMessage();
		
		// CONNECTION_ISSUE with message "timeout" gives "CONNECTION_ISSUE: timeout"; with the
		// cause constructor the text after the colon is the cause's toString.
		return code.toString() + ": " + ret;
	}

	public IOErrorCode getErrorCode() {
		return code;
	}

}
