/*
 * Shows each position's name as a single text row in the item_position layout. It binds the same
 * field as PositionTextAdapter, which uses item_text instead.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.PositionListRespanseBean;

import java.util.List;

public class PositionListAdapter extends BaseQuickAdapter<PositionListRespanseBean, BaseViewHolder> {
    public PositionListAdapter(@Nullable List<PositionListRespanseBean> data) {
        super(R.layout.item_position, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PositionListRespanseBean item) {
        // Only the name is bound, and this adapter keeps no click or selection state.
        helper.setText(R.id.tv_text, item.getPos_name());
    }
}
