package com.shehuan.easymvp.base.net.converter;

import java.io.IOException;

/**
 * Thrown by the response converter: the server's msg (or a parse failure) and its code.
 */
public class NetErrorException extends IOException {

    private final int code;

    public NetErrorException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
