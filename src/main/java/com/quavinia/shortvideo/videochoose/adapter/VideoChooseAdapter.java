/*
 * Binds each VideoFileModel row of the chooser. Glide loads a frame from the local file as the
 * thumbnail, and the row also shows the name and the duration as minutes and seconds.
 */
package com.quavinia.shortvideo.videochoose.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.videochoose.model.VideoFileModel;

import java.io.File;
import java.util.List;

/**
 * 本地视频列表：首帧、文件名、时长（分:秒）。
 */
public class VideoChooseAdapter extends BaseQuickAdapter<VideoFileModel, BaseViewHolder> {

    public VideoChooseAdapter(@Nullable List<VideoFileModel> data) {
        super(R.layout.item_video_choose, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoFileModel item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvDuration = helper.getView(R.id.tvDuration);
        Glide.with(ivCover.getContext()).load(Uri.fromFile(new File(item.getPath()))).into(ivCover);
        tvName.setText(item.getName());
        // Converts milliseconds to whole seconds, rounding down: 125900 ms gives 125 s and shows
        // 02:05. Minutes are not capped, so 3725 s shows 62:05.
        long seconds = item.getDuration() / 1000;
        tvDuration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }
}
