/*
 * Reacts to a follow-change broadcast by checking it against the user the profile fragment holds.
 * It acts only when that user is a FollowableUser with the broadcast's uid. Then it stores the new
 * state and rebinds the profile views, and only when the state actually changed.
 */
package com.quavinia.shortvideo.user.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavinia.shortvideo.user.model.FollowableUser;

/**
 * A follow changed somewhere ("FOLLOW_STATUS_CHANGE"): a profile showing that user shows the new
 * state.
 */
class FollowStatusReceiver extends BroadcastReceiver {

    private final UserProfileFragment fragment;

    FollowStatusReceiver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a uid reads as 0, so it only matches a profile whose uid is 0.
        if (!(fragment.userInfo instanceof FollowableUser) || fragment.userInfo.getUid() != intent.getIntExtra("uid", 0)) {
            return;
        }
        FollowableUser user = (FollowableUser) fragment.userInfo;
        // A missing "followed" extra counts as not followed.
        boolean followed = intent.getBooleanExtra("followed", false);
        // An unchanged state skips bindProfileViews, so repeated broadcasts do not redraw the
        // profile.
        if (user.isFollowed() != followed) {
            user.setFollowed(followed);
            fragment.bindProfileViews();
        }
    }
}
