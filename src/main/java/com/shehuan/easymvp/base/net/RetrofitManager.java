/*
 * Builds Retrofit service proxies from one singleton. For each service, create reads the
 * interface's public static BASE_URL by reflection. It pairs that URL with a Gson that uses
 * StringConverter for String values, the RxJava2 call adapter, and a shared OkHttpClient. The
 * client is built on first use with 15-second timeouts and an interceptor. That interceptor logs
 * the request body, URL, method and up to 1 MiB of the response when DEBUG logging is enabled for
 * the tag "TAG".
 */
package com.shehuan.easymvp.base.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.shehuan.easymvp.base.net.converter.GsonConverterFactory;
import com.shehuan.easymvp.base.net.converter.StringConverter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络管理操作类
 */
public class RetrofitManager {

    private OkHttpClient okHttpClient;

    private RetrofitManager() {

    }

    public static RetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that creation lazy and thread-safe.
     */
    private static class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public <S> S create(Class<S> service){
        // A new Gson and Retrofit are built on every create call; only the OkHttpClient is shared.
        Gson gson = new GsonBuilder().registerTypeAdapter(String.class,new StringConverter())
                .create();
        Retrofit.Builder mRetrofitBuilder = new Retrofit.Builder()
                .client(getOkHttpClient(true))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        String baseUrl = getBaseUrl(service);
        mRetrofitBuilder.baseUrl(baseUrl);
        Retrofit mRetrofit = mRetrofitBuilder.build();
        return mRetrofit.create(service);
    }

    private <S> String getBaseUrl(Class<S> service) {
        String baseUrl = "";
        try {
            Field baseUrlField = service.getField("BASE_URL");
            // For a static field, the object argument to Field.get is ignored; any failure (no
            // such field, not public, not a String) prints a trace and leaves the initial value.
            baseUrl = (String)baseUrlField.get(service);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baseUrl;
    }

    private static final int DEFAULT_TIMEOUT = 15;
    // 创建 OKHttpClient
    private OkHttpClient getOkHttpClient(final boolean isLogShow) {
        // Once built, the client is cached, so the isLogShow value from the first call governs all
        // later clients.
        if (okHttpClient == null) {
            // 为 OKHttpClient 添加拦截器
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Both conditions must hold to log; otherwise the request passes through
                    // untouched.
                    if (!isLogShow || !Log.isLoggable("TAG", Log.DEBUG)) {
                        return chain.proceed(request);
                    }

                    String requestText = requestBodyToString(request.body());

                    Log.e("TAG", "================================" + request.method() + " 开始================================" );
                    Log.e("TAG", "请求 参数intercept:=============> "+requestText );

                    Log.e("TAG", "url>>>>>>>>>>>>>>>>>>>>>>"+request.url().toString() );
                    Log.e("TAG", "post>>>>>>>>>>>>>>>>>>>>>"+request.method() );

                    Response response = chain.proceed(request);

                    Log.e("TAG", "message>>>>>>>>>>>>>>>>>>"+ response.message());

                    // peekBody copies at most 1048576 bytes without consuming the body, so the
                    // converter can still read the full response.
                    Log.e("TAG", "intercept: 返回" + response.peekBody(1024*1024).string());

                    Log.e("TAG", "================================" + request.method() + " 结束================================" );

                    return response;
                }
            });

            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public static String requestBodyToString(RequestBody requestBody) throws IOException {
        if(requestBody == null){
            // A body-less request, such as a GET, logs this placeholder instead of failing.
            return "没有请求数据";
        }
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        // Decodes as UTF-8 whatever the declared content type.
        return buffer.readUtf8();
    }
}
