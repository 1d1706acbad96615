/*
 * Shows one new-follower row with the follower's avatar, nickname, time and a follow button. The
 * button's label and background depend on isFollowed. Unlike the mention and comment holders, the
 * clickable child here is the button, not the avatar. The binding routes button clicks to
 * onClickFollowBtn, which hands the current model to the FollowMessageClickListener.
 */
package com.quavinia.shortvideo.message.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.model.message.FollowMessage;

/**
 * 粉丝消息
 */

public class FollowMessageListViewHolder extends BaseViewHolder<FollowMessage> {

    public static final int LAYOUT = R.layout.view_holder_follow_message;

    TextView mNickname;
    SimpleDraweeView mHeadPic;
    TextView mAddTime;
    Button mFollowBtn;

    FollowMessageClickListener mOnClickListener;

    public FollowMessageListViewHolder(Context context, View itemView) {
        super(context, itemView);
        // Taps elsewhere on the row go to a FollowItemClickListener holding this holder.
        itemView.setOnClickListener(new FollowItemClickListener(this));
    }

    public void onClickFollowBtn(View view) {
        // Requires setOnClickListener to have been called; passes the inherited mModel.
        mOnClickListener.onFollowClick(mModel);

    }

    @Override
    public void setModel(FollowMessage model) {
        super.setModel(model);
        mNickname.setText("@" + model.getNickname());
        mHeadPic.setImageURI(model.getHeadPic());
        mAddTime.setText(AppUtils.formatTime(model.getAddTime()));
        // Followed shows "已关注" (following) on button_bg; otherwise it shows "关注" (follow) on
        // button_bg1. Both branches set label and background, so a holder given a new model keeps
        // none of the old button state.
        if (model.isFollowed()) {
            mFollowBtn.setText("已关注");
            mFollowBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_bg));
        } else {
            mFollowBtn.setText("关注");
            mFollowBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_bg1));
        }

    }

    public void setOnClickListener(FollowMessageClickListener listener) {
        mOnClickListener = listener;
    }

    public interface FollowMessageClickListener {
        void onFollowClick(FollowMessage model);

        void onItemClick(FollowMessage model);
    }
}
