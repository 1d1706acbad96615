/*
 * Shows membership plans and marks the chosen one through each model's state. A state of 0 draws
 * the plain style, and any other value draws the selected colors and background. setNoSelect and
 * setPositionSelect rewrite state across the whole list and then redraw every row.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.VipBean;

import java.util.List;

public class VipBuyListAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {
    public VipBuyListAdapter(@Nullable List<VipBean> data) {
        super(R.layout.item_vip_buy, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_indate, item.getInDate());

        // The title and validity text follow the same state rule as the divider and background
        // below, so all of them switch together.
        helper.setTextColor(R.id.tv_title, item.getState() == 0 ? mContext.getResources().getColor(R.color.COLOR_333) : mContext.getResources().getColor(R.color.COLOR_7A5303));
        helper.setTextColor(R.id.tv_indate, item.getState() == 0 ? mContext.getResources().getColor(R.color.COLOR_333) : mContext.getResources().getColor(R.color.COLOR_7A5303));

        helper.setBackgroundColor(R.id.view_line, item.getState() == 0 ? mContext.getResources().getColor(R.color.COLOR_CA) : mContext.getResources().getColor(R.color.COLOR_EDBC61));

        helper.setBackgroundRes(R.id.layout_vip_buy, item.getState() == 0 ? R.drawable.shape_vip_buy : R.drawable.shape_vip_buy_select);
    }

    /**
     * Clears the choice by setting every plan to state 0.
     */
    public void setNoSelect() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setState(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaves exactly one plan selected when position is inside the list. With three plans,
     * position 1 gives states 0, 1, 0, while a position outside the list clears every plan.
     */
    public void setPositionSelect(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (position == i) {
                mData.get(i).setState(1);
            } else {
                mData.get(i).setState(0);
            }
        }
        notifyDataSetChanged();
    }
}
