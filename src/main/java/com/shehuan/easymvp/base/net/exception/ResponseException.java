package com.shehuan.easymvp.base.net.exception;

/**
 * An error handed to BaseObserver, with the message it shows.
 */
public class ResponseException extends Exception {

    public ResponseException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
