/*
 * Handles the music info reply on the music detail screen. On success, the returned MusicModel is
 * stored on the activity as musicInfo, and its fields fill the cover, name, author, use count and
 * collect button. On failure, only a toast with the server message shows. The stored object is the
 * one the download callback later writes the local file path into.
 */
package com.quavinia.shortvideo.index.activity;

import android.graphics.drawable.Drawable;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.media.model.MusicModel;

/**
 * The reply of /music/getInfo: cover, name, author, how often it was used and whether I keep it.
 */
class MusicInfoCallback implements ApiRequest.Callback {

    private final MusicDetailActivity activity;

    MusicInfoCallback(MusicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        MusicModel music = (MusicModel) response.getData();
        // Kept on the activity so other callbacks work on this same object.
        activity.musicInfo = music;
        activity.mCover.setImageURI(music.getCover());
        activity.mName.setText(music.getName());
        activity.mAuthor.setText(music.getAuthor());
        // Example: a usedNum of 12 shows as 12人使用.
        activity.mUsedNum.setText(music.getUsedNum() + "人使用");
        activity.mCollectBtn.setSelected(music.isCollected());
        Drawable drawable = activity.getResources().getDrawable(music.isCollected() ? R.drawable.collected : R.drawable.collect);
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        activity.mCollectBtn.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
