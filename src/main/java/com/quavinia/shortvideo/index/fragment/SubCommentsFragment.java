/*
 * Fragment that takes the comment row's layout as its whole view and binds it to the comment
 * passed in the fragment's arguments.
 */
package com.quavinia.shortvideo.index.fragment;

import android.os.Bundle;
import android.view.View;

import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.index.view.CommentListViewHolder;
import com.quavinia.shortvideo.video.model.CommentItem;

/**
 * 评论详情: the comment given under "comment", shown as its row.
 */
public class SubCommentsFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return CommentListViewHolder.LAYOUT;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must hold a serializable CommentItem under "comment"; if no arguments were
        // set, getArguments() returns null and this line throws.
        new CommentListViewHolder(getContext(), view).setModel((CommentItem) getArguments().getSerializable("comment"));
    }
}
