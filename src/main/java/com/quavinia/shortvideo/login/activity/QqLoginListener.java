package com.quavinia.shortvideo.login.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ's answer to a login: its openid and access token go to the backend, which signs the user in;
 * an error or a cancel leaves the user on the login screen.
 */
class QqLoginListener implements IUiListener {

    private final LoginActivity activity;

    QqLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject reply = (JSONObject) response;
        ApiRequest request = new ApiRequest(activity);
        request.setUrl("/login/qqLogin");
        request.addParam("openid", reply.optString("openid"));
        request.addParam("accessToken", reply.optString("access_token"));
        request.addParam("inviter", activity.inviterId);
        request.setCallback(new LoginCallback(activity));
        RequestManager.send(request);
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.showShort(activity, "QQ登录失败：" + error.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort(activity, "已取消QQ登录");
    }
}
