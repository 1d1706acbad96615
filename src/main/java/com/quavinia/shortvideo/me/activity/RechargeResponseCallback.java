/*
 * Handles the reply listing the recharge items for RechargeActivity. On success it fills
 * activity.mRechargeList with one two-line row per item, title above price. On a refused or failed
 * reply it only toasts the message and leaves the list as it was.
 */
package com.quavinia.shortvideo.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.model.bean.RechargeItemsResponse;

import java.util.List;

/**
 * The recharge items, listed with their price; a refusal is toasted.
 */
class RechargeResponseCallback implements ApiRequest.Callback {

    private final RechargeActivity activity;

    RechargeResponseCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        // The reply data is cast to RechargeItemsResponse. items is final so the anonymous adapter
        // can read it, and the adapter shows this list until a later reply replaces the adapter.
        final List<RechargeItemsResponse.RechargeItem> items = ((RechargeItemsResponse) response.getData()).getItems();
        // The layout manager and a fresh adapter are set on each success, so a repeated request
        // rebuilds the list from scratch.
        activity.mRechargeList.setLayoutManager(new LinearLayoutManager(activity));
        activity.mRechargeList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
                // The subclass is empty because RecyclerView.ViewHolder is abstract; the row's
                // text views are looked up again on each bind.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(items.get(position).getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("￥" + items.get(position).getPrice());
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
