/*
 * Shows one video cell in a three-column grid: the cover image, the love count, and a status badge
 * chosen by the status code. getLayoutParams sets the cell height from the screen width.
 * VideoListViewHolder_ViewBinding fills the view fields before setModel uses them.
 */
package com.quavinia.shortvideo.user.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.video.model.VideoInfo;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;

public class VideoListViewHolder extends BaseViewHolder<VideoInfo> {

    public static final int LAYOUT = R.layout.view_user_video;

    SimpleDraweeView mCover;

    LinearLayout mStatusContainer;

    ImageView mIconDs;

    ImageView mIconXj;

    TextView mLoveNum;

    public VideoListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * With a screen width of 1080 this gives 1080 / 3 = 360, then 120, then 480. Integer division
     * truncates at each step, so a width of 1000 gives 333, 111, then 444.
     */
    @Override
    protected ViewGroup.LayoutParams getLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // three items per row, height 4/3 of the item width
        layoutParams.height = AppUtils.getScreenWidth() / 3 / 3 * 4;
        return layoutParams;
    }

    @Override
    public void setModel(VideoInfo model) {
        super.setModel(model);
        mCover.setImageURI(model.getCover());
        mLoveNum.setText(model.getLoveCount() + "");
        // Status 0 shows only mIconDs, -2 shows only mIconXj, and any other value hides the whole
        // container. Each visible case sets both icons, so a recycled holder does not keep the
        // previous badge.
        if (model.getStatus() == 0) {
            mStatusContainer.setVisibility(View.VISIBLE);
            mIconDs.setVisibility(View.VISIBLE);
            mIconXj.setVisibility(View.GONE);
        }
        else if (model.getStatus() == -2){
            mStatusContainer.setVisibility(View.VISIBLE);
            mIconDs.setVisibility(View.GONE);
            mIconXj.setVisibility(View.VISIBLE);
        }
        else {
            mStatusContainer.setVisibility(View.GONE);
        }
    }
}
