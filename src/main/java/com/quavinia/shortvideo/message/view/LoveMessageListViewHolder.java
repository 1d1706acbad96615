/*
 * Shows one "liked" message row with avatar, nickname, cover, time and a fixed phrase chosen by
 * the like's type. The binding wires avatar clicks to onClickHeadPic, which forwards the model to
 * the LoveMessageClickListener. Row taps go to LoveItemClickListener.
 */
package com.quavinia.shortvideo.message.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.model.message.LoveMessage;

/**
 * 赞消息
 */

public class LoveMessageListViewHolder extends BaseViewHolder<LoveMessage> {

    public static final int LAYOUT = R.layout.view_holder_love_message;
    SimpleDraweeView mHeadPic;
    TextView mNickname;
    SimpleDraweeView mCover;
    TextView mAddTime;
    TextView mContent;

    LoveMessageClickListener mOnClickListener;

    public LoveMessageListViewHolder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(new LoveItemClickListener(this));
    }

    /**
     * Takes no View parameter, unlike the other holders; the binding calls it without one. It
     * throws NullPointerException if no listener was set.
     */
    public void onClickHeadPic() {
        mOnClickListener.onHeadPicClick(mModel);
    }

    @Override
    public void setModel(LoveMessage model) {
        super.setModel(model);
        mHeadPic.setImageURI(model.getHeadPic());
        mNickname.setText("@" + model.getNickname());
        // The content view shows a fixed phrase, not message text: type 0 is "liked your work",
        // and any other value is "liked your comment".
        mContent.setText(model.getType() == 0 ? "赞了你的作品" : "赞了你的评论");
        mCover.setImageURI(model.getCover());
        mAddTime.setText(AppUtils.formatTime(model.getAddTime()));
    }

    public void setOnClickListener(LoveMessageClickListener listener) {
        mOnClickListener = listener;
    }

    public interface LoveMessageClickListener {
        void onItemClick(LoveMessage model);

        void onHeadPicClick(LoveMessage model);
    }
}
