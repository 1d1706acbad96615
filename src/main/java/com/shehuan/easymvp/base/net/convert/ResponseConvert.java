/*
 * Unwraps a BaseResponse in an RxJava map: error code "0" yields the result, and any other code,
 * null included, throws ApiException.
 */
package com.shehuan.easymvp.base.net.convert;

import com.shehuan.easymvp.base.BaseResponse;
import com.shehuan.easymvp.base.net.exception.ApiException;

import io.reactivex.functions.Function;

public class ResponseConvert<E> implements Function<BaseResponse<E>, E> {

    @Override
    public E apply(BaseResponse<E> baseResponse) {
        if (!"0".equals(baseResponse.getErrorCode())) {
            throw new ApiException(baseResponse.getErrorCode(), baseResponse.getErrorMsg());
        }

        return baseResponse.getResult();
    }
}
