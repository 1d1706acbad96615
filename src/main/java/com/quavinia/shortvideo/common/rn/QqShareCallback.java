/*
 * Turns each way a QQ share can end (success, error or cancel) into a short toast shown through
 * UserManager's context.
 */
package com.quavinia.shortvideo.common.rn;

import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Tells the user how a QQ share started by ShareModule ended.
 */
class QqShareCallback implements IUiListener {

    private final ShareModule module;

    QqShareCallback(ShareModule module) {
        this.module = module;
    }

    @Override
    public void onComplete(Object response) {
        ToastUtils.showShort(UserManager.getContext(), "分享成功");
    }

    @Override
    public void onError(UiError error) {
        // The UiError's details are not shown; every error gives the same text.
        ToastUtils.showShort(UserManager.getContext(), "分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort(UserManager.getContext(), "取消分享");
    }
}
