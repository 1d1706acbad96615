/*
 * Shows one video search result as a grid cell. getLayoutParams sizes the cell from the screen
 * width, and setModel fills the cover, author avatar, nickname, like count and text from a
 * VideoInfo.
 */
package com.quavinia.shortvideo.search.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.video.model.VideoInfo;

public class VideoListViewHolder extends BaseViewHolder<VideoInfo> {
    public static final int LAYOUT = R.layout.view_holder_search_video;

    SimpleDraweeView mCover;
    SimpleDraweeView mHeadPic;
    TextView mNickname;
    TextView mLoveNum;
    TextView mContent;

    public VideoListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    // Two columns with a 1dp gap, each cell 10:16
    @Override
    protected ViewGroup.LayoutParams getLayoutParams(ViewGroup.LayoutParams params) {
        // For example, a 1080px screen with 1dp equal to 3px gives (1080 - 3) / 2 = 538px, using
        // integer division.
        params.width = (AppUtils.getScreenWidth() - AppUtils.dpToPx(1.0F)) / 2;
        // The division by 10 happens before the multiply, so the height is rounded down to a
        // multiple of 16. With width 538, 538 / 10 = 53, and 53 * 16 = 848px rather than 860.8.
        params.height = (AppUtils.getScreenWidth() - AppUtils.dpToPx(1.0F)) / 2 / 10 * 16;
        return params;
    }

    @Override
    public void setModel(VideoInfo model) {
        super.setModel(model);
        mCover.setImageURI(model.getCover());
        mHeadPic.setImageURI(model.getHeadPic());
        mNickname.setText(model.getNickname());
        // The like count goes through the same formatCount helper as the other rows' counts.
        mLoveNum.setText(AppUtils.formatCount(model.getLoveCount()));
        mContent.setText(model.getContent());
    }
}
