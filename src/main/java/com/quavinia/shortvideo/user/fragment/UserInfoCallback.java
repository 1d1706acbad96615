/*
 * Handles the reply to the profile's user info request. On success it stores the returned UserInfo
 * on the fragment and then binds the profile views; otherwise it toasts the server's message.
 */
package com.quavinia.shortvideo.user.fragment;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * The reply of /user/getUserInfo: the profile shows the user.
 */
class UserInfoCallback implements ApiRequest.Callback {

    private final UserProfileFragment fragment;

    UserInfoCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiResponse response) {
        // A reply that arrives after the fragment's view is gone is dropped, so nothing is bound
        // to a destroyed layout.
        if (fragment.getView() == null) {
            return;
        }
        if (!response.isSuccess()) {
            ToastUtils.showShort(fragment.getContext(), response.getMessage());
            return;
        }
        fragment.userInfo = (UserInfo) response.getData();
        fragment.bindProfileViews();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        // The fragment has no context once it is detached, so no toast is shown then.
        if (fragment.getContext() != null) {
            ToastUtils.showShort(fragment.getContext(), response.getMessage());
        }
    }
}
