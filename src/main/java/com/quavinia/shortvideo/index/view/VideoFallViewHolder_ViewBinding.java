/*
 * Finds the cover, city, content, head picture, nickname and like-count views in a
 * VideoFallViewHolder's item view, checks their types and stores them on the holder. unbind clears
 * them and may run only once.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class VideoFallViewHolder_ViewBinding implements Unbinder {
    private VideoFallViewHolder target;

    public VideoFallViewHolder_ViewBinding(VideoFallViewHolder target, View source) {
        this.target = target;

        // Each id must exist with the stated type; otherwise the lookup throws with the quoted
        // field name in its message.
        target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
        target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
        target.mLoveNum = Utils.findRequiredViewAsType(source, R.id.love_num, "field 'mLoveNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can be cleared after the instance field is nulled.
        VideoFallViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so a second unbind throws at the check above.
        this.target = null;

        target.mCover = null;
        target.mCity = null;
        target.mContent = null;
        target.mHeadPic = null;
        target.mNickname = null;
        target.mLoveNum = null;
    }
}
