/*
 * Fills a row's avatar, nickname and sign views from a UserInfo. Those views are assigned by
 * FriendViewHolder_ViewBinding, and LAYOUT names the row layout to inflate.
 */
package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.view.BaseViewHolder;

public class FriendViewHolder extends BaseViewHolder<UserInfo> {
    public static final int LAYOUT = R.layout.view_friend_pick_item;


    SimpleDraweeView mHeadPic;

    TextView mNickname;

    TextView mSign;

    public FriendViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setModel(UserInfo model) {
        super.setModel(model);

        // model must be non-null and the three views already bound, or these calls throw
        // NullPointerException.
        mHeadPic.setImageURI(model.getHeadPic());
        mNickname.setText(model.getNickname());
        mSign.setText(model.getSign());
    }
}
