/*
 * Fills each item_center_company_img row from a VideoShowListBean: the play count text and a cover
 * image loaded by ImageLoader from getImgUrl().
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.VideoShowListBean;
import com.quavinia.shortvideo.image.ImageLoader;

import java.util.List;

public class ImageShowListAdapter extends BaseQuickAdapter<VideoShowListBean, BaseViewHolder> {

    public ImageShowListAdapter(@Nullable List<VideoShowListBean> data) {
        super(R.layout.item_center_company_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoShowListBean item) {
        helper.setText(R.id.tv_play_num,item.getPlayNum());
        // ImageLoader is called on every bind with this item's URL, so a recycled row is given
        // this item's image.
        ImageLoader.loadImage(helper.getView(R.id.img_video),item.getImgUrl());
    }
}
