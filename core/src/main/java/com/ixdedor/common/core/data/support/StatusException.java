/*
 * Exception that pairs a status category from StatusExceptionCode with an optional numeric error
 * code. Every constructor chains down to one of the last four, which set both fields and pass the
 * message and cause to Exception. getMessage then prefixes the category name unless the category
 * is SEE_ERROR_CODE.
 */
package com.ixdedor.common.core.data.support;

public class StatusException extends Exception {

    /**
     * Sentinel stored in errorCode when no numeric code was given.
     */
    public static final int NO_ERROR_CODE = -1;

    private static final long serialVersionUID = -641420148354290255L;

    /**
     * The numeric values are not unique: ITEM_TYPE_NOT_FOUND and ITEM_NOT_FOUND share 404, and
     * URL_FORMAT_EXCEPTION and BAD_REQUEST share 400. Compare constants rather than getValue()
     * results.
     */
    public static enum StatusExceptionCode {
        URL_FORMAT_EXCEPTION(400, "URL Format Exception"),
        ITEM_TYPE_NOT_FOUND(404, "Item Type Not Found"),
        ITEM_NOT_FOUND(404, "Item Not Found"),	
        FORBIDDEN(403, "Access Denied"),
        BAD_REQUEST(400, "Bad Request"),
        SEE_ERROR_CODE(0, "See Error Code"), 
        BAD_RESPONSE(1000, "Bad Server Response");

        private int value;
        private String name;

        StatusExceptionCode(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() { return value; }
        public String getName() { return name; }
    }

    private StatusExceptionCode statusCode;
    private int errorCode = NO_ERROR_CODE;

    public StatusException(StatusExceptionCode statusCode) {
        this(statusCode, NO_ERROR_CODE);
    }

    /**
     * Constructors that take only an int code pick SEE_ERROR_CODE as the category, signalling that
     * errorCode carries the detail.
     */
    public StatusException(int errorCode) {
        this(StatusExceptionCode.SEE_ERROR_CODE, errorCode);
    }

    public StatusException(StatusExceptionCode statusCode, String message) {
        this(statusCode, NO_ERROR_CODE, message);
    }

    public StatusException(StatusExceptionCode statusCode, Throwable e) {
        this(statusCode, NO_ERROR_CODE, e);
    }

    public StatusException(StatusExceptionCode statusCode, String message, Throwable e) {
        this(statusCode, NO_ERROR_CODE, message, e);
    }


    public StatusException(int errorCode, String message) {
        this(StatusExceptionCode.SEE_ERROR_CODE, errorCode, message);
    }

    public StatusException(int errorCode, Throwable e) {
        this(StatusExceptionCode.SEE_ERROR_CODE, errorCode, e);
    }

    public StatusException(String message, Throwable e) {
        this(StatusExceptionCode.SEE_ERROR_CODE, NO_ERROR_CODE, message, e);
    }


    public StatusException(StatusExceptionCode statusCode, int errorCode) {
        super();
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public StatusException(StatusExceptionCode statusCode, int errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public StatusException(StatusExceptionCode statusCode, int errorCode, Throwable e) {
        super(e);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public StatusException(StatusExceptionCode statusCode, int errorCode, String message, Throwable e) {
        super(message, e);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public StatusExceptionCode getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // With SEE_ERROR_CODE the message is returned as given, which is null if neither a message
        // nor a cause was passed.
        if (statusCode == StatusExceptionCode.SEE_ERROR_CODE) {
            return message;
        }

        // Example: new StatusException(ITEM_NOT_FOUND, "id 7") gives "Item Not Found: id 7".
        // Without a message the text after the colon is "null", and with only a cause it is the
        // cause's toString().
        return new StringBuilder(statusCode.getName()).append(": ").append(message).toString();
    }

}
