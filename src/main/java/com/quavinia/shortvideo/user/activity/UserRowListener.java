/*
 * Hooks each created row of a fans or follows list to a request and a screen. The follow button
 * sends a follow or unfollow request, chosen by the row's current state, with the user's uid. A
 * successful reply reloads the whole list, so the button shows the new state; a refusal or error
 * shows the server's message. A tap on the row opens UserProfileActivity, passing only the
 * nickname.
 */
package com.quavinia.shortvideo.user.activity;

import android.app.Activity;
import android.content.Intent;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.user.UserProfileActivity;
import com.quavinia.shortvideo.user.model.FansItem;
import com.quavinia.shortvideo.user.view.UserListViewHolder;

/**
 * A user row of the fans or follows list: a tap opens the user's profile, the button follows or
 * unfollows the user and the list is asked again.
 */
class UserRowListener implements ListFragment.ItemCreatedListener {

    private final Activity activity;
    private final ListFragment fragment;

    UserRowListener(Activity activity, ListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onItemCreated(BaseViewHolder viewHolder) {
        ((UserListViewHolder) viewHolder).setOnClickListener(new UserListViewHolder.OnUserActionListener() {
            @Override
            public void onFollowClick(FansItem fansItem) {
                ApiRequest request = new ApiRequest(activity);
                // The request undoes the current state: a followed user gets /follow/unfollow and
                // any other gets /follow/follow.
                request.setUrl(fansItem.isFollowing() ? "/follow/unfollow" : "/follow/follow");
                request.addParam("uid", fansItem.getUid());
                request.setCallback(new ApiRequest.Callback() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        if (response.isSuccess()) {
                            // The list is reloaded in place of patching the row, so the row shows
                            // whatever state the server now returns.
                            fragment.reload();
                        } else {
                            ToastUtils.showShort(activity, response.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiResponse response) {
                        ToastUtils.showShort(activity, response.getMessage());
                    }
                });
                RequestManager.send(request);
            }

            @Override
            public void onItemClick(FansItem fansItem) {
                Intent intent = new Intent(activity, UserProfileActivity.class);
                // The profile gets only a nickname extra, no uid.
                intent.putExtra("nickname", fansItem.getNickname());
                activity.startActivity(intent);
            }
        });
    }
}
