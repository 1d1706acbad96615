package com.quavinia.shortvideo.user.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;

/**
 * The 粉丝 list's rows are users; their taps are handled by UserRowListener.
 */
class FansListLoader implements ListFragment.ViewTypeResolver {

    FansListLoader(FansListActivity activity, ListFragment fragment) {
        fragment.setItemCreatedListener(new UserRowListener(activity, fragment));
    }

    @Override
    public Class resolveViewClass(int viewType, Object model) {
        return com.quavinia.shortvideo.user.view.UserListViewHolder.class;
    }
}
