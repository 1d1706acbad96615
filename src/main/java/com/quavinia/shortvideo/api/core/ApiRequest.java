package com.quavinia.shortvideo.api.core;

import android.content.Context;

import com.quavinia.shortvideo.api.model.ApiResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * One request of the older screens: a path on the backend (the server base.Apis talks to), its
 * parameters, the class its reply data is read into and the callback that gets the reply. It is
 * sent by RequestManager.send. Parameter values are texts, numbers, booleans, files or lists of
 * files; a request that carries a file goes as multipart form data.
 */
public class ApiRequest {

    private final Context context;
    private String url;
    private Map params = new HashMap();
    private Class responseClass;
    private Callback callback;
    private boolean showLoading;
    private boolean multipart;

    public ApiRequest(Context context) {
        this.context = context;
    }

    /**
     * The path, e.g. "/video/getComments"; a query ("?type=0") may follow it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    /**
     * The map is kept by reference, like ListFragment's own.
     */
    public void setParams(Map params) {
        this.params = params;
    }

    /**
     * The class the reply's data is read into; a list reply gives a list of it.
     */
    public void setResponseClass(Class responseClass) {
        this.responseClass = responseClass;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shows a loading dialog on the request's context (an activity) until the reply is in.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public Map getParams() {
        return params;
    }

    public Class getResponseClass() {
        return responseClass;
    }

    public Callback getCallback() {
        return callback;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean isMultipart() {
        return multipart;
    }

    /**
     * Called on the main thread: onResponse with every reply of the server, accepted or refused
     * (ApiResponse.isSuccess tells them apart); onErrorResponse when no reply came (network).
     */
    public interface Callback {
        void onResponse(ApiResponse response);

        void onErrorResponse(ApiResponse response);
    }
}
