/*
 * Shows a video's cover image in a grid cell that is one third of the screen wide, with height at
 * four thirds of the width. The width and height are computed from the screen width each time the
 * base class asks for layout params.
 */
package com.quavinia.shortvideo.index.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.video.model.VideoInfo;

public class VideoViewHolder extends BaseViewHolder<VideoInfo> {

    public static final int LAYOUT = R.layout.view_holder_video;

    SimpleDraweeView mCover;

    public VideoViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams(ViewGroup.LayoutParams layoutParams) {
        int column = 3;
        // Integer division happens before the multiply. With a 1080 px screen, 1080/3 = 360, 360/3
        // = 120 and 120*4 = 480, so the cell is 360×480. With 1004 px the width is 334 but the
        // height is 444, a little under 4/3 of the width.
        layoutParams.height = (((AppUtils.getScreenWidth() / column) / 3) * 4);
        layoutParams.width = AppUtils.getScreenWidth() /column;
        return layoutParams;
    }

    @Override
    public void setModel(VideoInfo videoInfo) {
        super.setModel(videoInfo);
        mCover.setImageURI(videoInfo.getCover());
    }
}
