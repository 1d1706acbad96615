package com.quavinia.shortvideo.base;

import com.quavinia.shortvideo.business.main.model.VersionResponseBean;
import com.quavinia.shortvideo.business.main.model.VesionRequestBean;
import com.quavinia.shortvideo.test.model.TestRequestBean;
import com.quavinia.shortvideo.test.model.TestResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's backend. Each call posts its request bean as JSON to BASE_URL + its name; replies are
 * {"code":1,"msg":..,"data":..}. BASE_URL is the setting "shortvideo.backend" (a system property),
 * by default the backend on this machine.
 */
public interface Apis {

    String BASE_URL = System.getProperty("shortvideo.backend", "http://127.0.0.1:18089/");

    @POST("getVersion")
    Observable<VersionResponseBean> getVersion(@Body VesionRequestBean requestBean);

    @POST("getTestData")
    Observable<TestResponseBean> getTestData(@Body TestRequestBean requestBean);
}
