/*
 * Shows a company's videos as cover images, each with its play count.
 */
package com.quavinia.shortvideo.business.companyrole.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.image.ImageLoader;

import java.util.List;

public class VideoShowListAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoShowListAdapter(@Nullable List<VideoModel> data) {
        super(R.layout.item_center_company_video, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoModel item) {
        // Prefixing an empty string turns the count into text, so the CharSequence overload of
        // setText is used.
        helper.setText(R.id.tv_play_num, "" + item.getBrowse_num());
        ImageView img_video = helper.getView(R.id.img_video);
        // Loads the image found at the model's video name URL into the cover view.
        ImageLoader.loadImage(img_video, item.getVideo_name_url());
    }
}
