package com.quavinia.shortvideo.index.fragment;

import android.content.Context;

import com.quavinia.shortvideo.commons.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * How sharing the video to QQ ended: a done share is counted on the server and closes the sheet.
 */
class QqShareListener implements IUiListener {

    private final VideoShareFragment fragment;
    private final Context context;

    QqShareListener(VideoShareFragment fragment) {
        this.fragment = fragment;
        context = fragment.getActivity();
    }

    @Override
    public void onComplete(Object response) {
        fragment.reportShareSuccess();
        ToastUtils.showShort(context, "分享成功");
        if (fragment.isAdded()) {
            fragment.close();
        }
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.showShort(context, "分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort(context, "取消分享");
    }
}
