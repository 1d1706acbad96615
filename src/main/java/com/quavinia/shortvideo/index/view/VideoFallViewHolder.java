/*
 * Shows one VideoInfo as a half-screen-wide card. setModel sizes the cover from the video's
 * dimensions, then fills in the images and text, with the like count passed through
 * AppUtils.formatCount.
 */
package com.quavinia.shortvideo.index.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.video.model.VideoInfo;

public class VideoFallViewHolder extends BaseViewHolder<VideoInfo> {
    public static final int LAYOUT = R.layout.view_holder_fall_video;

    SimpleDraweeView mCover;
    TextView mCity;
    TextView mContent;
    SimpleDraweeView mHeadPic;
    TextView mNickname;
    TextView mLoveNum;

    public VideoFallViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setModel(VideoInfo model) {
        super.setModel(model);
        // cover is half the screen wide and keeps the video's aspect ratio
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) mCover.getLayoutParams();
        // Example: a 1080-pixel screen and a 720×1280 video give 1080 / 2 / 720 × 1280 = 960. A
        // zero width makes the float division infinite, and the int cast turns that into
        // Integer.MAX_VALUE.
        param.height = (int) (AppUtils.getScreenWidth()/2f/model.getWidth()*model.getHeight());
        // Setting the params again makes the view request a layout with the new height.
        mCover.setLayoutParams(param);
        mCover.setImageURI(model.getCover());
        mCity.setText(model.getCity());
        mContent.setText(model.getContent());
        mHeadPic.setImageURI(model.getHeadPic());
        mNickname.setText(model.getNickname());
        mLoveNum.setText(AppUtils.formatCount(model.getLoveCount()));
    }
}
