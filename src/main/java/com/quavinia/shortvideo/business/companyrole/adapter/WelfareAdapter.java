/*
 * Shows benefit titles as rows and counts how many benefits the models mark as selected.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.WelfareModel;

import java.util.List;

public class WelfareAdapter extends BaseQuickAdapter<WelfareModel, BaseViewHolder> {
    public WelfareAdapter(@Nullable List<WelfareModel> data) {
        super(R.layout.item_welfare, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WelfareModel item) {
        helper.setText(R.id.tv_welfare, item.getTitle());
    }

    /**
     * 获取选中的总数
     */
    public int getAllSelectItemNum() {
        // Counts each item whose state is not 0, so any nonzero state counts as selected, and an
        // empty list gives 0. convert does not read state, so this adapter does not draw
        // selection.
        int count = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getState() != 0) {
                count++;
            }
        }
        return count;
    }
}
