/*
 * Sets up the shared list screen for system notices. It sets no item listener, so its rows do
 * nothing when tapped.
 */
package com.quavinia.shortvideo.message.fragment;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.message.view.SystemMessageListViewHolder;
import com.quavinia.shortvideo.model.message.SystemMessage;

/**
 * 系统消息 under the message tab's buttons, newest first (/message/getSystemMessages).
 */
public class MessageListFragment extends ListFragment {

    public MessageListFragment() {
        setUrl("/message/getSystemMessages");
        setResponseClass(SystemMessage.class);
        // There is one holder class for every row.
        setViewTypeResolver((viewType, model) -> SystemMessageListViewHolder.class);
    }
}
