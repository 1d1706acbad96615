/*
 * Shows one "mentioned you" message row. setModel copies the message's avatar, nickname, text,
 * kind, time and cover into views that AtMessageListViewHolder_ViewBinding stores in the fields.
 * Taps go out through an AtMessageClickListener. The binding must run before setModel, and
 * setOnClickListener must be called before the avatar is tapped, because both paths use these
 * fields without null checks.
 */
package com.quavinia.shortvideo.message.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.model.message.AtMessage;

/**
 * 提到我的
 */

public class AtMessageListViewHolder extends BaseViewHolder<AtMessage> {

    /**
     * Layout resource for this row type; the binding looks up its child ids by R.id.
     */
    public static final int LAYOUT = R.layout.view_holder_at_message;
    SimpleDraweeView mHeadPic;
    TextView mNickname;
    TextView mAddTime;
    TextView mContent;
    TextView mTypeDesc;
    SimpleDraweeView mCover;

    public AtMessageListViewHolder(Context context, View itemView) {
        super(context, itemView);
        // Whole-row taps go to an AtItemClickListener built around this holder, while avatar taps
        // are wired separately by the binding to onClickHeadPic.
        itemView.setOnClickListener(new AtItemClickListener(this));
    }

    public void onClickHeadPic(View view) {
        // Throws NullPointerException if setOnClickListener was never called; it passes the
        // inherited mModel.
        mOnClickListener.onHeadPicClick(mModel);
    }

    @Override
    public void setModel(AtMessage model) {
        super.setModel(model);
        mHeadPic.setImageURI(model.getHeadPic());
        mNickname.setText("@" + model.getNickname());
        mContent.setText(model.getContent());
        // Type 0 reads as a mention in a work; every other value, not only 1, reads as a mention
        // in a comment.
        mTypeDesc.setText(model.getType() == 0 ? "在作品中提到了你" : "在评论中提到了你");
        mAddTime.setText(AppUtils.formatTime(model.getAddTime()));
        mCover.setImageURI(model.getCover());

    }

    public void setOnClickListener(AtMessageClickListener listener) {
        mOnClickListener = listener;
    }


    AtMessageClickListener mOnClickListener;


    public interface AtMessageClickListener {
        void onHeadPicClick(AtMessage model);

        void onItemClick(AtMessage model);
    }
}
