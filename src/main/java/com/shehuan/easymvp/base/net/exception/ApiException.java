package com.shehuan.easymvp.base.net.exception;

/**
 * A reply whose error code is not success, with the server's code and message.
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
