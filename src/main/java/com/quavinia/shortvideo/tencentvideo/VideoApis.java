/*
 * Retrofit interface with two JSON POST calls. Each call sends a "Liteav-Sig" header and a request
 * body, and returns the raw response body as an RxJava Observable. BASE_URL is read once, when the
 * interface is first initialized, and the relative paths resolve against it.
 */
package com.quavinia.shortvideo.tencentvideo;

import com.quavinia.shortvideo.base.Apis;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VideoApis {

    // The setting "shortvideo.vod" (a system property); by default the backend on this machine.
    String BASE_URL = System.getProperty("shortvideo.vod", Apis.BASE_URL + "lite/");

    //上传请求签名
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("get_vod_sign")
    Observable<ResponseBody> getVodSign(@Header("Liteav-Sig") String header,
                                        @Body RequestBody body);

    /**
     * Same shape as getVodSign. The reply is left as an unparsed ResponseBody, so callers must
     * read and decode it themselves.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("upload_ugc")
    Observable<ResponseBody> uploadUgc(@Header("Liteav-Sig") String header,
                                       @Body RequestBody body);
}
