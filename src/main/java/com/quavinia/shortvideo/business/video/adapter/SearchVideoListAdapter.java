/*
 * Fills each row of item_search_video_list with a video's cover image and its like count.
 * BaseQuickAdapter inflates the rows and calls convert once per bound item.
 */
package com.quavinia.shortvideo.business.video.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.image.ImageLoader;

import java.util.List;

public class SearchVideoListAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public SearchVideoListAdapter(@Nullable List<VideoModel> data) {
        super(R.layout.item_search_video_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        ImageView ivCover = holder.getView(R.id.ivCover);
        TextView tvLikeNum = holder.getView(R.id.tvLikeNum);
        ImageLoader.loadImage(ivCover, item.getVideo_name_url());
        // Appending "" turns the int love_num into text. Passing a bare int to setText would be
        // read as a string resource id.
        tvLikeNum.setText(item.getLove_num() + "");
    }
}
