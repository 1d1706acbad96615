/*
 * Wires the 免费领 button of each plan row as the list creates it. A tap sends /plan/receive with the
 * plan's id and toasts the outcome. On success, the panel's list is reloaded. Each row gets its
 * own click listener, but all rows share the fragment whose listFragment is reloaded.
 */
package com.quavinia.shortvideo.index.fragment;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.index.view.VideoSalePlanListViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

/**
 * 免费领 of a plan: claims one coupon of it (/plan/receive {salePlanId}); the list reloads to show
 * it taken.
 */
class SalePlanItemCreatedListener implements ListFragment.ItemCreatedListener {

    private final VideoSalePlanFragment fragment;

    SalePlanItemCreatedListener(VideoSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemCreated(BaseViewHolder viewHolder) {
        ((VideoSalePlanListViewHolder) viewHolder).setOnClickListener(new VideoSalePlanListViewHolder.OnGetClickListener() {
            @Override
            public void onGetClick(SalePlan salePlan) {
                // A new request is built for each tap, using the fragment's context at that
                // moment.
                ApiRequest request = new ApiRequest(fragment.getContext());
                request.setUrl("/plan/receive");
                request.addParam("salePlanId", salePlan.getId());
                request.setCallback(new ApiRequest.Callback() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        // One toast covers both outcomes: 领取成功 on success, the server message
                        // otherwise.
                        ToastUtils.showShort(fragment.getContext(), response.isSuccess() ? "领取成功" : response.getMessage());
                        if (response.isSuccess()) {
                            // Reloading refetches the plans, so the claimed state comes from the
                            // server rather than being set locally.
                            fragment.listFragment.reload();
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiResponse response) {
                        ToastUtils.showShort(fragment.getContext(), response.getMessage());
                    }
                });
                RequestManager.send(request);
            }
        });
    }
}
