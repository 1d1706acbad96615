package com.shehuan.easymvp.base;

/**
 * Reply envelope read by ResponseConvert: errorCode "0" means success and result holds the data.
 */
public class BaseResponse<E> {

    private String errorCode;

    private String errorMsg;

    private E result;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public E getResult() {
        return result;
    }
}
