/*
 * Lists comments through the shared list screen, with one row holder type. Both the head picture
 * and the row body open the commenter's page through MessageLists.openUser using the message's
 * uid.
 */
package com.quavinia.shortvideo.message.fragment;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.message.view.CommentMessageListViewHolder;
import com.quavinia.shortvideo.model.message.CommentMessage;

/**
 * 评论: who commented on my videos, newest first (/message/getCommentMessages).
 * A row or its head picture opens the sender's page.
 */
public class CommentMessageFragment extends ListFragment {

    public CommentMessageFragment() {
        setUrl("/message/getCommentMessages");
        setResponseClass(CommentMessage.class);
        // There is one holder class for all rows, because every item is a CommentMessage.
        setViewTypeResolver((viewType, model) -> CommentMessageListViewHolder.class);
        // The listener is attached once, when each holder is created.
        setItemCreatedListener(new ItemCreatedListener() {
            @Override
            public void onItemCreated(BaseViewHolder viewHolder) {
                ((CommentMessageListViewHolder) viewHolder).setOnClickListener(new CommentMessageListViewHolder.CommentMessageClickListener() {
                    @Override
                    public void onHeadPicClick(CommentMessage model) {
                        // Tapping the head picture and tapping the row do the same thing.
                        MessageLists.openUser(getContext(), model.getUid());
                    }

                    @Override
                    public void onItemClick(CommentMessage model) {
                        MessageLists.openUser(getContext(), model.getUid());
                    }
                });
            }
        });
    }
}
