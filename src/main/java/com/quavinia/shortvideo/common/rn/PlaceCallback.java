/*
 * Handles the reply to a place lookup. A failed or errored reply shows the server's message as a
 * short toast. A successful one opens PlaceNaviActivity with the reply's data under "place_model".
 */
package com.quavinia.shortvideo.common.rn;

import android.content.Intent;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.index.activity.PlaceNaviActivity;

/**
 * The place ToolsModule.mapByPlaceId asked for: shown on the map screen.
 */
class PlaceCallback implements ApiRequest.Callback {

    private final ToolsModule module;

    PlaceCallback(ToolsModule module) {
        this.module = module;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(UserManager.getContext(), response.getMessage());
            return;
        }
        Intent intent = new Intent(UserManager.getContext(), PlaceNaviActivity.class);
        // putExtra needs the data as Serializable; data of any other class throws
        // ClassCastException here.
        intent.putExtra("place_model", (java.io.Serializable) response.getData());
        // The start goes through UserManager's context, which need not be an activity, and a
        // non-activity context can only start an activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UserManager.getContext().startActivity(intent);
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(UserManager.getContext(), response.getMessage());
    }
}
