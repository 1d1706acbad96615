/*
 * Fills a user search result from a FollowableUser. setModel writes the avatar, nickname, one
 * combined line with the uid and formatted fan count, and the signature, then styles the follow
 * button from isFollowed().
 */
package com.quavinia.shortvideo.search.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.user.model.FollowableUser;

/**
 * Search result row for a FollowableUser, with a follow button whose label and background track
 * isFollowed.
 */
public class UserListViewHolder extends BaseViewHolder<FollowableUser> {
    public static final int LAYOUT = R.layout.view_holder_search_user;

    SimpleDraweeView mHeadPic;
    TextView mNickname;
    TextView mUserText;
    TextView mSign;
    Button mFollowBtn;

    public UserListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setModel(FollowableUser model) {
        super.setModel(model);
        mHeadPic.setImageURI(model.getHeadPic());
        mNickname.setText(model.getNickname());
        // Both numbers share one text view: a fixed label, the uid, a space, a second label, then
        // the formatted fan count.
        mUserText.setText("乐三方号：" + model.getUid() + " 粉丝：" + AppUtils.formatCount(model.getFansNum()));
        mSign.setText(model.getSign());

        // Each branch sets both the label and the background, so a reused row never keeps the
        // previous user's button state.
        if(model.isFollowed()) {
            mFollowBtn.setText("已关注");
            // mContext comes from the base class and is used here only to look up the button
            // drawables.
            mFollowBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_bg));
        }else{
            mFollowBtn.setText("关注");
            mFollowBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_bg1));
        }
    }
}
