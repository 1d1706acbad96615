/*
 * Fills the head of the sale plan panel from the business info reply, reading logo, name and
 * address from a plain map in the reply data.
 */
package com.quavinia.shortvideo.index.fragment;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;

import java.util.Map;

/**
 * The business behind the video (/business/getInfo): its logo, name and address head the panel.
 */
class BusinessInfoListener implements ApiRequest.Callback {

    private final VideoSalePlanFragment fragment;

    BusinessInfoListener(VideoSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiResponse response) {
        // A reply that arrives after the fragment's view is gone is treated like an error, so no
        // views are touched. The error path toasts only while a context remains.
        if (!response.isSuccess() || fragment.getView() == null) {
            onErrorResponse(response);
            return;
        }
        // Each key is read as a string; a missing key yields null.
        Map info = (Map) response.getData();
        fragment.mLogo.setImageURI((String) info.get("logo"));
        fragment.mShopName.setText((String) info.get("name"));
        fragment.mShopAddress.setText((String) info.get("address"));
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        if (fragment.getContext() != null) {
            ToastUtils.showShort(fragment.getContext(), response.getMessage());
        }
    }
}
