package com.quavinia.shortvideo.user.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;

/**
 * The 关注 list's rows are users; their taps are handled by UserRowListener.
 */
class FollowListLoader implements ListFragment.ViewTypeResolver {

    FollowListLoader(FollowListActivity activity, ListFragment fragment) {
        fragment.setItemCreatedListener(new UserRowListener(activity, fragment));
    }

    @Override
    public Class resolveViewClass(int viewType, Object model) {
        return com.quavinia.shortvideo.user.view.UserListViewHolder.class;
    }
}
