/*
 * send can show a loading dialog, builds a POST with build and queues it on the shared OkHttp
 * client. OkHttp calls back on a background thread, so both outcomes go through deliver, which
 * posts to the main thread, dismisses the dialog and calls the request's callback. A transport
 * failure or an unreadable body reaches onErrorResponse. Any body that was read reaches
 * onResponse, including one whose parsing threw.
 */
package com.quavinia.shortvideo.common.tool;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.common.view.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the older screens' requests: a POST to Apis.BASE_URL + the request's path, its params as
 * a JSON body (as multipart form data when it is multipart or carries a file), with the login
 * token of the session. The reply reaches the request's callback on the main thread.
 */
public class RequestManager {

    /**
     * One client for every request, so connections and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper, where deliver dismisses dialogs and runs the callbacks.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");
    private static final Gson GSON = new Gson();

    public static void send(final ApiRequest request) {
        // Made before the call is queued so it shows for the whole request; deliver dismisses it
        // on either outcome.
        final LoadingDialog loading = request.isShowLoading() ? new LoadingDialog(request.getContext()) : null;
        if (loading != null) {
            loading.showLoading();
        }
        CLIENT.newCall(build(request)).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(request, loading, new ApiResponse(0, "网络连接失败", null), false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ApiResponse reply;
                try {
                    // The body is read whole and parsed whatever the HTTP status code.
                    reply = ApiResponse.parse(response.body().string(), request.getResponseClass());
                } catch (IOException e) {
                    deliver(request, loading, new ApiResponse(0, "网络连接失败", null), false);
                    return;
                } catch (RuntimeException e) {
                    reply = new ApiResponse(0, "数据解析异常", null);
                }
                deliver(request, loading, reply, true);
            }
        });
    }

    private static void deliver(final ApiRequest request, final LoadingDialog loading, final ApiResponse reply,
                                final boolean replied) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed even when no callback is set.
                if (loading != null) {
                    loading.dismiss();
                }
                ApiRequest.Callback callback = request.getCallback();
                // With no callback the reply is dropped after the dialog is closed.
                if (callback == null) {
                    return;
                }
                if (replied) {
                    callback.onResponse(reply);
                } else {
                    callback.onErrorResponse(reply);
                }
            }
        });
    }

    private static Request build(ApiRequest request) {
        // A trailing slash on the base is dropped, so a path with a leading slash such as
        // "/follow/getFollows" joins with a single slash.
        String base = Apis.BASE_URL.endsWith("/") ? Apis.BASE_URL.substring(0, Apis.BASE_URL.length() - 1) : Apis.BASE_URL;
        // Copied so that adding the token leaves the request's own params unchanged.
        Map<String, Object> params = new HashMap<>(request.getParams());
        String token = UserManager.getToken();
        // A "token" param the caller set itself wins over the session's token; with no session
        // token none is added.
        if (token != null && !params.containsKey("token")) {
            params.put("token", token);
        }
        boolean multipart = request.isMultipart();
        for (Object value : params.values()) {
            // The |= keeps multipart on once any value qualifies. A list is judged by its first
            // element only: [File, "x"] makes the body multipart.
            multipart |= value instanceof File || value instanceof List && !((List) value).isEmpty() && ((List) value).get(0) instanceof File;
        }
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                if (value instanceof File) {
                    addFile(form, param.getKey(), (File) value);
                } else if (value instanceof List) {
                    // Each element becomes its own part under the same key, so a list of three
                    // files gives three parts with that name.
                    for (Object item : (List) value) {
                        if (item instanceof File) {
                            addFile(form, param.getKey(), (File) item);
                        } else {
                            form.addFormDataPart(param.getKey(), String.valueOf(item));
                        }
                    }
                } else if (value != null) {
                    // Null values are left out of the form; in the JSON branch Gson also omits
                    // nulls by default.
                    form.addFormDataPart(param.getKey(), String.valueOf(value));
                }
            }
            body = form.build();
        } else {
            // Otherwise the whole map is sent as one JSON object, for example {"uid":5} plus the
            // token.
            body = RequestBody.create(JSON, GSON.toJson(params));
        }
        return new Request.Builder().url(base + request.getUrl()).post(body).build();
    }

    private static void addFile(MultipartBody.Builder form, String key, File file) {
        // The part's file name is the file's own name, and its content type is octet-stream
        // whatever the file holds.
        form.addFormDataPart(key, file.getName(), RequestBody.create(FILE, file));
    }
}
