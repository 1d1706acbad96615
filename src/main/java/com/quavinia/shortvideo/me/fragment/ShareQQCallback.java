/*
 * Receives the QQ SDK's result of sharing my page's picture. Success toasts 分享成功 and closes the
 * share fragment; an error or a cancel only toasts. Each branch first checks the fragment's
 * context, because a fragment without a context has nothing to toast with.
 */
package com.quavinia.shortvideo.me.fragment;

import com.quavinia.shortvideo.commons.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * How sharing my page's picture to QQ ended, told to the user; a done share closes the sheet.
 */
class ShareQQCallback implements IUiListener {

    final PersonalShareFragment fragment;

    ShareQQCallback(PersonalShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Object response) {
        if (fragment.getContext() == null) {
            return;
        }
        ToastUtils.showShort(fragment.getContext(), "分享成功");
        fragment.closeFragment();
    }

    @Override
    public void onError(UiError error) {
        if (fragment.getContext() != null) {
            ToastUtils.showShort(fragment.getContext(), "分享失败");
        }
    }

    @Override
    public void onCancel() {
        if (fragment.getContext() != null) {
            ToastUtils.showShort(fragment.getContext(), "取消分享");
        }
    }
}
