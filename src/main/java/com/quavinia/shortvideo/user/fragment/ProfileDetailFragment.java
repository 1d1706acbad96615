/*
 * Lists the user's sale plans from /plan/getUserSalePlans with type 0, each row shown by a
 * SalePlanListViewHolder. The viewer can claim a plan through /plan/receive, and a claim that
 * succeeds reloads the list.
 */
package com.quavinia.shortvideo.user.fragment;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.user.model.SalePlan;
import com.quavinia.shortvideo.user.view.SalePlanListViewHolder;

/**
 * 详情: the user's offers (sale plans); "免费领" claims one for me.
 */
public class ProfileDetailFragment extends ProfileTabFragment {

    public ProfileDetailFragment() {
        setUrl("/plan/getUserSalePlans");
        putParam("type", 0);
        setResponseClass(SalePlan.class);
        // Every row uses the same holder class, whatever its view type.
        setViewTypeResolver(new ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                return SalePlanListViewHolder.class;
            }
        });
        setItemCreatedListener(new ItemCreatedListener() {
            @Override
            public void onItemCreated(BaseViewHolder viewHolder) {
                ((SalePlanListViewHolder) viewHolder).setOnClickListener(new SalePlanListViewHolder.OnGetClickListener() {
                    @Override
                    public void onGetClick(SalePlan plan) {
                        receive(plan);
                    }
                });
            }
        });
    }

    /**
     * Sends the plan's id as salePlanId. On success it shows 领取成功 and reloads, so the plans'
     * received state and counts are fetched again. A refusal or an error shows the server's
     * message and leaves the list as it is.
     */
    private void receive(SalePlan plan) {
        ApiRequest request = new ApiRequest(getContext());
        request.setUrl("/plan/receive");
        request.addParam("salePlanId", plan.getId());
        request.setCallback(new ApiRequest.Callback() {
            @Override
            public void onResponse(ApiResponse response) {
                ToastUtils.showShort(getContext(), response.isSuccess() ? "领取成功" : response.getMessage());
                if (response.isSuccess()) {
                    reload();
                }
            }

            @Override
            public void onErrorResponse(ApiResponse response) {
                ToastUtils.showShort(getContext(), response.getMessage());
            }
        });
        RequestManager.send(request);
    }
}
