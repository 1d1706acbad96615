/*
 * Builds the app's response converter from its GsonConverterFactory, with StringConverter
 * registered for String, and feeds it JSON reply bodies. A body with code 1, or with status 200,
 * yields its payload as the asked type. Any other envelope throws NetErrorException with the
 * server's msg and code, and a body that is not JSON throws with a fixed message and code 10.
 */
package com.shehuan.easymvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.GsonBuilder;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.business.main.model.VersionResponseBean;
import com.shehuan.easymvp.base.net.converter.GsonConverterFactory;
import com.shehuan.easymvp.base.net.converter.NetErrorException;
import com.shehuan.easymvp.base.net.converter.StringConverter;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** The reply rules of GsonResponseBodyConverter, reached through the app's converter factory. */
@RunWith(AppTestRunner.class)
public class ResponseConverterTest {

    private final Converter<ResponseBody, ?> converter = converterFor(VersionResponseBean.class);

    /**
     * Retrofit is only passed to the factory as an argument; this test makes no request through
     * it, so the loopback base URL is never contacted.
     */
    private static Converter<ResponseBody, ?> converterFor(Class<?> type) {
        return GsonConverterFactory
                .create(new GsonBuilder().registerTypeAdapter(String.class, new StringConverter()).create())
                .responseBodyConverter(type, new Annotation[0], new Retrofit.Builder().baseUrl("http://127.0.0.1/").build());
    }

    private Object convert(String json) throws Exception {
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void codeOneGivesTheData() throws Exception {
        VersionResponseBean bean = (VersionResponseBean) convert(
                "{\"code\":1,\"msg\":\"ok\",\"data\":{\"flage\":\"1\",\"newUrl\":\"u\",\"declare\":null}}");
        assertEquals("1", bean.getFlage());
        assertEquals("u", bean.getNewUrl());
        // declare was null in the body; with StringConverter registered for String, it reads back
        // as empty text rather than null.
        assertEquals("", bean.getDeclare());
    }

    @Test
    public void missingOrNullDataGivesEmptyTextOrFailsWhereAnObjectIsAsked() throws Exception {
        // For a String target, missing and null data both give empty text; for the object type
        // below, missing data throws with code 10 instead.
        Converter<ResponseBody, ?> text = converterFor(String.class);
        assertEquals("", text.convert(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1,\"msg\":\"ok\"}")));
        assertEquals("", text.convert(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1,\"msg\":\"ok\",\"data\":null}")));
        try {
            convert("{\"code\":1,\"msg\":\"ok\"}");
            fail("no error for a missing object");
        } catch (NetErrorException e) {
            assertEquals(10, e.getCode());
        }
    }

    @Test
    public void otherCodesFailWithTheServersMessage() throws Exception {
        expectError("{\"code\":0,\"msg\":\"验证码错误\"}", "验证码错误", 0);
        // Status-form envelope with no code field: the exception's code is the status value, here
        // 500.
        expectError("{\"status\":500,\"msg\":\"busy\"}", "busy", 500);
        expectError("not json", "数据解析异常", 10);
    }

    @Test
    public void statusFormGivesUserInfo() throws Exception {
        // In the status form the payload sits under userInfo, not data.
        VersionResponseBean bean = (VersionResponseBean) convert("{\"status\":200,\"userInfo\":{\"flage\":\"0\"}}");
        assertEquals("0", bean.getFlage());
    }

    private void expectError(String json, String msg, int code) throws Exception {
        try {
            convert(json);
            // fail throws AssertionError, which the NetErrorException catch does not take, so a
            // reply that converts without error fails the test.
            fail("no error for " + json);
        } catch (NetErrorException e) {
            assertEquals(msg, e.getMessage());
            assertEquals(code, e.getCode());
        }
    }
}
