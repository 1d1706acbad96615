package com.quavinia.shortvideo.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat's answer to a login (errCode and, when granted, the auth code): the code goes to the
 * backend, which signs the user in; a cancel or a refusal leaves the user on the login screen.
 */
class WxLoginReceiver extends BroadcastReceiver {

    private final LoginActivity activity;

    WxLoginReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL);
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            ApiRequest request = new ApiRequest(activity);
            request.setUrl("/login/wxLogin");
            request.addParam("code", intent.getStringExtra("code"));
            request.addParam("inviter", activity.inviterId);
            request.setCallback(new LoginCallback(activity));
            RequestManager.send(request);
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.showShort(activity, "已取消微信登录");
        } else {
            ToastUtils.showShort(activity, "微信登录失败");
        }
    }
}
