/*
 * Shows one saved draft as a cover image under view type 2, with a row height computed from the
 * screen width.
 */
package com.quavinia.shortvideo.me.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.media.model.MusicManager;

public class MyProfileVideoDraftViewHolder extends BaseViewHolder<MusicManager> {

    public final static int LAYOUT = R.layout.view_my_profile_video_draft;

    public final static int VIEW_TYPE = 2;

    SimpleDraweeView mCover;


    public MyProfileVideoDraftViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams(ViewGroup.LayoutParams params) {
        // Height is four thirds of a third of the screen width, each step in integer division. A
        // width of 1080 gives 360, then 120, then 480; a width of 1000 gives 333, 111, 444.
        params.height = AppUtils.getScreenWidth() / 3 / 3 * 4;
        return params;
    }

    @Override
    public void setModel(MusicManager model) {
        super.setModel(model);
        mCover.setImageURI("file://" + model.getCoverPath());
    }
}
