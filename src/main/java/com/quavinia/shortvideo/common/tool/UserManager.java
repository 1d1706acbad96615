package com.quavinia.shortvideo.common.tool;

import android.content.Context;

import com.quavinia.shortvideo.GlobeApp;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.commons.Constants;
import com.raltelix.myutils.acache.ACache;

import java.io.File;

/**
 * The signed-in user of the older screens. The session is the app's own (the token the login
 * screens keep in ACache); the user's profile is fetched with requestUserInfo and kept here.
 * The place comes from ACache too: "lat"/"lng" of the last location fix and the chosen city.
 */
public class UserManager {

    private static UserInfo currentUser;

    public static Context getContext() {
        return GlobeApp.getApplication();
    }

    /**
     * The session's token, or null when nobody is signed in.
     */
    public static String getToken() {
        String token = ACache.get(getContext()).getToken();
        return token == null || token.isEmpty() ? null : token;
    }

    /**
     * The signed-in user as last fetched, or null (signed out, or not fetched yet).
     */
    public static UserInfo getCurrentUser() {
        return getToken() == null ? null : currentUser;
    }

    /**
     * Fetches the signed-in user's profile (/user/getUserInfo), keeps it and hands it to the
     * callback (null when it could not be had). The callback may be null.
     */
    public static void requestUserInfo(final Callback callback) {
        ApiRequest request = new ApiRequest(getContext());
        request.setUrl("/user/getUserInfo");
        request.setResponseClass(UserInfo.class);
        request.setCallback(new ApiRequest.Callback() {
            @Override
            public void onResponse(ApiResponse response) {
                currentUser = response.isSuccess() ? (UserInfo) response.getData() : null;
                if (callback != null) {
                    callback.onUserInfo(currentUser);
                }
            }

            @Override
            public void onErrorResponse(ApiResponse response) {
                if (callback != null) {
                    callback.onUserInfo(null);
                }
            }
        });
        RequestManager.send(request);
    }

    /**
     * The city chosen in the app, or null.
     */
    public static String getCity() {
        return ACache.get(getContext()).getAsString(Constants.CITY_NAME);
    }

    /**
     * "lng,lat" of the last location fix, or null without one.
     */
    public static String getLocation() {
        String lat = ACache.get(getContext()).getAsString(Constants.LAT);
        String lng = ACache.get(getContext()).getAsString(Constants.LNG);
        if (lat == null || lng == null) {
            return null;
        }
        return lng + "," + lat;
    }

    public static String getCacheFolderPath() {
        return getContext().getCacheDir().getAbsolutePath();
    }

    /**
     * The folder saved videos go to.
     */
    public static String getVideoDir() {
        File dir = new File(getContext().getExternalFilesDir(null), "video");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public interface Callback {
        void onUserInfo(UserInfo userInfo);
    }
}
