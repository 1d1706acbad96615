/*
 * Shows greeting texts as a single-choice list: convert draws a check icon for any state other
 * than 0 and a white fill for 0, and setItemSelect keeps the states exclusive.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.GreetBean;

import java.util.List;

public class GreetAdapter extends BaseQuickAdapter<GreetBean, BaseViewHolder> {

    public GreetAdapter(@Nullable List<GreetBean> data) {
        super(R.layout.iten_greet, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GreetBean item) {
        helper.setImageResource(R.id.img_select, item.getState() == 0 ? R.color.white : R.mipmap.icon_right_type02);
        helper.setText(R.id.tv_content, item.getContent());
    }


    /**
     * Sets state 1 on pos and 0 on every other item, then redraws all rows; a pos outside the list
     * leaves none selected.
     */
    public void setItemSelect(int pos) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == pos) {
                mData.get(i).setState(1);
            } else {
                mData.get(i).setState(0);
            }
        }
        notifyDataSetChanged();
    }
}
