/*
 * Shows one comment row. setModel fills the avatar, nickname, text, like state, like count and
 * time from a CommentItem, and decides whether the whole row is clickable.
 * CommentListViewHolder_ViewBinding fills the view fields and sends taps on the heart or its count
 * to onClickHeart. onClickHeart passes the current model to the CommentActionListener given
 * through setOnClickListener.
 */
package com.quavinia.shortvideo.index.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.video.model.CommentItem;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;

public class CommentListViewHolder extends BaseViewHolder<CommentItem>{
    public static final int LAYOUT = R.layout.view_video_comment;

    public CommentListViewHolder(Context context, View view) {
        super(context, view);
    }

    /**
     * Both the heart icon and the like count call this. It only forwards the model, so any change
     * to the heart icon or count is left to the listener and to a later setModel.
     */
    public void onClickHeart(View view){
        if (mOnClickListener != null){
            mOnClickListener.onHeartClick(mModel);
        }
    }
    SimpleDraweeView mHeadPic;
    TextView mNickname;
    TextView mContent;
    ImageView mHeart;
    TextView mHeartNum;
    TextView mTime;

    @Override
    public void setModel(CommentItem model) {
        super.setModel(model);
        mHeadPic.setImageURI(model.getAvatarUrl());
        mNickname.setText("@"+model.getNickname());
        mContent.setText(model.getContent());
        if (model.isLiked()){
            mHeart.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.heart1_selected));
        }else {
            mHeart.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.heart1));
        }
        mHeartNum.setText(AppUtils.formatCount(model.getLikeCount()));
        mTime.setText(AppUtils.formatTime(model.getTime()));
        // 只有自己的评论才响应整条点击
        if (UserManager.getCurrentUser() != null && model.getUserId() == UserManager.getCurrentUser().getUid()){
            itemView.setOnClickListener(new CommentItemClickListener(this));
        } else {
            // Holders are reused for other comments, so the listener has to be cleared here.
            // Otherwise a row that once showed the user's own comment would stay clickable when it
            // shows someone else's.
            itemView.setOnClickListener(null);
        }
    }

    public void setOnClickListener(CommentActionListener listener){
        mOnClickListener = listener;
    }

    CommentActionListener mOnClickListener;

    public interface CommentActionListener {
        void onHeartClick(CommentItem model);
        void onItemClick(CommentItem model);
    }
}
