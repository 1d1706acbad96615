/*
 * Shows each position's name as a single text row in the item_text layout. It binds the same field
 * as PositionListAdapter, which uses item_position instead.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.PositionListRespanseBean;

import java.util.List;

public class PositionTextAdapter extends BaseQuickAdapter<PositionListRespanseBean, BaseViewHolder> {
    public PositionTextAdapter(@Nullable List<PositionListRespanseBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PositionListRespanseBean item) {
        // Only the name is bound, and this adapter keeps no click or selection state.
        helper.setText(R.id.tv_text, item.getPos_name());
    }
}
