/*
 * Finds the head_pic, nickname and sign views in the row and stores them in the FriendViewHolder
 * fields. unbind clears those fields again so the holder no longer references the views.
 */
package com.quavinia.shortvideo.publish.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class FriendViewHolder_ViewBinding implements Unbinder {
    private FriendViewHolder target;

    public FriendViewHolder_ViewBinding(FriendViewHolder target, View source) {
        this.target = target;

        // Each lookup requires that the id is present in the row and that the view has the stated
        // type.
        target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
        target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", TextView.class);
    }

    @Override
    public void unbind() {
        FriendViewHolder target = this.target;
        // unbind may run once; after target is nulled, a repeat call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadPic = null;
        target.mNickname = null;
        target.mSign = null;
    }
}
