/*
 * Checked exception for serialization failures; it stores an IOErrorCode and adds the code's name
 * in front of the message.
 */
package com.ixdedor.common.io.core;

public class SerializeException extends Exception {

	private static final long serialVersionUID = -5134830519567640898L;
	
	private IOErrorCode code;

	public SerializeException(IOErrorCode code) {
		this.code = code;
	}

	public SerializeException(IOErrorCode code, String message)
	{
		super(message);
		this.code = code;
	}

	public SerializeException(IOErrorCode code, Throwable cause)
	{
		super(cause);
		this.code = code;
	}

	public String getMessage()
	{
		String ret = super.getMessage();
		
		// INTERNAL_ERROR with message "bad entry" reads "INTERNAL_ERROR: bad entry"; with no
		// message and no cause, the text after the colon is "null".
		return code.toString() + ": " + ret;
	}

	public IOErrorCode getErrorCode() {
		return code;
	}

}
