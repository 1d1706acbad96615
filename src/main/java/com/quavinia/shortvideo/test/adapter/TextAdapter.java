/*
 * Quick adapter for a list of strings, with each row inflated from the layout id it is given.
 */
package com.quavinia.shortvideo.test.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Nothing is bound, so each row shows only the layout's own contents.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
