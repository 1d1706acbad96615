/*
 * Shows the recharge screen and, in onCreate, requests the list of recharge items from the server.
 * The response is parsed as RechargeItemsResponse and passed to RechargeResponseCallback, which is
 * given this activity. mRechargeList is bound from the layout but is not filled in this class.
 */
package com.quavinia.shortvideo.me.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.model.bean.RechargeItemsResponse;
import com.quavinia.shortvideo.api.core.ApiRequest;

public class RechargeActivity extends BaseActivity {

    RecyclerView mRechargeList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request is sent on every onCreate, so a recreated activity fetches the items again.
        ApiRequest request = new ApiRequest(this);
        request.setUrl("/recharge/getRechargeItems");
        request.setResponseClass(RechargeItemsResponse.class);
        request.setCallback(new RechargeResponseCallback(this));
        RequestManager.send(request);

    }
}
