/*
 * Fills each item_text row with one string from the list.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;

import java.util.List;

/**
 * One label text per row, in the item_text layout.
 */
public class TextLableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * In the BaseQuickAdapter library, a null list is replaced by an empty one, so the adapter
     * then shows no rows.
     */
    public TextLableAdapter(@Nullable List<String> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // A null item leaves the TextView empty rather than failing.
        helper.setText(R.id.tv_text, item);
    }
}
