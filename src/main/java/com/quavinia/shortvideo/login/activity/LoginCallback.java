package com.quavinia.shortvideo.login.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.raltelix.myutils.acache.ACache;

/**
 * A login reply: the session is kept (as the app's login screens keep it) and the account is
 * checked for being new; a refusal is told to the user.
 */
class LoginCallback implements ApiRequest.Callback {

    private final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        Gson gson = new Gson();
        String data = gson.toJson(response.getData());
        JsonObject model = gson.fromJson(data, JsonObject.class);
        ACache cache = ACache.get(activity);
        cache.put("token", model.get("token").getAsString());
        cache.put("user_id", model.get("ut_id").getAsString());
        cache.put("user", model.get("user").getAsString());
        cache.put("mobile", model.get("mobile").getAsString());
        cache.put("user_nickname", model.get("userNickname").getAsString());
        activity.onRegisterCheckResult(data);
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
