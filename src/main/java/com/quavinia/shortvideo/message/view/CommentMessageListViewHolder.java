/*
 * Shows one comment message row. setModel writes the avatar, "@"-prefixed nickname, comment text,
 * formatted time and cover into views that CommentMessageListViewHolder_ViewBinding assigns. Row
 * taps go to CommentItemClickListener, and avatar taps go to the listener given to
 * setOnClickListener, which must be set before any avatar tap.
 */
package com.quavinia.shortvideo.message.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.model.message.CommentMessage;

public class CommentMessageListViewHolder extends BaseViewHolder<CommentMessage> {

    public static final int LAYOUT = R.layout.view_holder_comment_message;
    SimpleDraweeView mHeadPic;
    TextView mNickname;
    TextView mAddTime;
    TextView mContent;
    SimpleDraweeView mCover;

    CommentMessageClickListener mOnClickListener;


    public CommentMessageListViewHolder(Context context, View itemView) {
        super(context, itemView);
        // Row taps are handled by a CommentItemClickListener holding this holder, separate from
        // the avatar click wired by the binding.
        itemView.setOnClickListener(new CommentItemClickListener(this));

    }

    public void onClickHeadPic(View view) {
        // Sends the inherited mModel and throws NullPointerException if no listener has been set.
        mOnClickListener.onHeadPicClick(mModel);

    }

    @Override
    public void setModel(CommentMessage model) {
        super.setModel(model);
        mHeadPic.setImageURI(model.getHeadPic());
        // String concatenation turns a null nickname into the text "@null".
        mNickname.setText("@" + model.getNickname());
        mContent.setText(model.getContent());
        mAddTime.setText(AppUtils.formatTime(model.getAddTime()));
        mCover.setImageURI(model.getCover());

    }

    public void setOnClickListener(CommentMessageClickListener listener) {
        mOnClickListener = listener;
    }

    public interface CommentMessageClickListener {
        void onHeadPicClick(CommentMessage model);

        void onItemClick(CommentMessage model);
    }
}
