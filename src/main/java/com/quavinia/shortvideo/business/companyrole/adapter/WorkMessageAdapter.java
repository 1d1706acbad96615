/*
 * Binds each work entry to a row showing its title and message text.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.WorkModel;

import java.util.List;

public class WorkMessageAdapter extends BaseQuickAdapter<WorkModel, BaseViewHolder> {
    public WorkMessageAdapter(@Nullable List<WorkModel> data) {
        super(R.layout.item_work_message, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkModel item) {
        // Only the two text fields are set, and this adapter adds no click handling or state.
        helper.setText(R.id.tv_message, item.getMessage());
        helper.setText(R.id.tv_title, item.getTitle());
    }

}
