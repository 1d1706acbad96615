/*
 * Lists loves through the shared list screen, with one row holder type. Both the head picture and
 * the row open the page of the user who loved the item, through MessageLists.openUser with the
 * message's uid.
 */
package com.quavinia.shortvideo.message.fragment;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.message.view.LoveMessageListViewHolder;
import com.quavinia.shortvideo.model.message.LoveMessage;

/**
 * 赞: who loved my videos, newest first (/message/getLoveMessages).
 * A row or its head picture opens the sender's page.
 */
public class LoveMessageFragment extends ListFragment {

    public LoveMessageFragment() {
        setUrl("/message/getLoveMessages");
        setResponseClass(LoveMessage.class);
        // The same holder is used for all rows, whether type is 0 or 1.
        setViewTypeResolver((viewType, model) -> LoveMessageListViewHolder.class);
        // The listener is attached once, when each holder is created.
        setItemCreatedListener(new ItemCreatedListener() {
            @Override
            public void onItemCreated(BaseViewHolder viewHolder) {
                ((LoveMessageListViewHolder) viewHolder).setOnClickListener(new LoveMessageListViewHolder.LoveMessageClickListener() {
                    @Override
                    public void onHeadPicClick(LoveMessage model) {
                        // Tapping the head picture and tapping the row do the same thing.
                        MessageLists.openUser(getContext(), model.getUid());
                    }

                    @Override
                    public void onItemClick(LoveMessage model) {
                        MessageLists.openUser(getContext(), model.getUid());
                    }
                });
            }
        });
    }
}
