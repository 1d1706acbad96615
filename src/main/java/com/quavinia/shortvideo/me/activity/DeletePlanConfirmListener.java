/*
 * Acts as both the delete dialog's confirm handler and the callback of the delete request it
 * sends. The plan id and the list fragment are captured when the dialog is built, so the reply
 * reloads the same list the plan was shown in.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.DialogInterface;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * 确定 of the delete dialog: deletes the plan (/plan/delete {id}) and reloads its list.
 */
class DeletePlanConfirmListener implements DialogInterface.OnClickListener, ApiRequest.Callback {

    private final SalePlanActivity activity;
    private final int planId;
    private final ListFragment fragment;

    DeletePlanConfirmListener(SalePlanActivity activity, int planId, ListFragment fragment) {
        this.activity = activity;
        this.planId = planId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ApiRequest request = new ApiRequest(activity);
        request.setUrl("/plan/delete");
        request.addParam("id", planId);
        request.setShowLoading(true);
        request.setCallback(this);
        RequestManager.send(request);
    }

    @Override
    public void onResponse(ApiResponse response) {
        // A refusal only shows the server's message and leaves the list as it is.
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        ToastUtils.showShort(activity, "删除成功");
        // The whole list is reloaded rather than the one row removed.
        fragment.reload();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
