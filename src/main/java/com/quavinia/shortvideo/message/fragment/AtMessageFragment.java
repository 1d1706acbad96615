/*
 * Shows mentions through the shared list screen: it sets the endpoint, the response type and a
 * single row holder. Each created holder gets a listener that sends both taps to
 * MessageLists.openUser with the sender's uid.
 */
package com.quavinia.shortvideo.message.fragment;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.message.view.AtMessageListViewHolder;
import com.quavinia.shortvideo.model.message.AtMessage;

/**
 * 提到我的: who mentioned me in a video or a comment, newest first (/message/getAtMessages).
 * A row or its head picture opens the sender's page.
 */
public class AtMessageFragment extends ListFragment {

    public AtMessageFragment() {
        setUrl("/message/getAtMessages");
        setResponseClass(AtMessage.class);
        // The same holder is used for every row, whatever the viewType or model.
        setViewTypeResolver((viewType, model) -> AtMessageListViewHolder.class);
        // This runs for each new holder, so a recycled holder keeps the listener it was given.
        setItemCreatedListener(new ItemCreatedListener() {
            @Override
            public void onItemCreated(BaseViewHolder viewHolder) {
                ((AtMessageListViewHolder) viewHolder).setOnClickListener(new AtMessageListViewHolder.AtMessageClickListener() {
                    @Override
                    public void onHeadPicClick(AtMessage model) {
                        // The uid is the mentioner, not the current user.
                        MessageLists.openUser(getContext(), model.getUid());
                    }

                    @Override
                    public void onItemClick(AtMessage model) {
                        MessageLists.openUser(getContext(), model.getUid());
                    }
                });
            }
        });
    }
}
