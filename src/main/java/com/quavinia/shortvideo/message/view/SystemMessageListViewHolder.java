/*
 * Shows one system message row with only its text and formatted time, and it has no click handling
 * of its own.
 */
package com.quavinia.shortvideo.message.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.model.message.SystemMessage;

/**
 * 系统消息
 */

public class SystemMessageListViewHolder extends BaseViewHolder<SystemMessage> {

    /**
     * Layout resource for system rows; the binding looks up content and add_time in it.
     */
    public static final int LAYOUT = R.layout.view_holder_system_message;
    TextView mContent;
    TextView mAddTime;


    public SystemMessageListViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setModel(SystemMessage model) {
        super.setModel(model);
        mContent.setText(model.getContent());
        // AppUtils.formatTime turns the message's time value into the shown text.
        mAddTime.setText(AppUtils.formatTime(model.getAddTime()));
    }
}
