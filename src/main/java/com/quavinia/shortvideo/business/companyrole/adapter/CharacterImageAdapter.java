/*
 * Shows images where each item is itself a drawable resource id, set straight onto the img_header
 * view of an item_image_character row; no other data is bound.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;

import java.util.List;

public class CharacterImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public CharacterImageAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_image_character, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.img_header, item);
    }
}
