package com.quavinia.shortvideo.index.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Once the follow button has faded out it goes, set back upright and opaque for its next showing.
 */
class FollowAnimatorListener extends AnimatorListenerAdapter {

    private final FullscreenVideoListViewHolder holder;

    FollowAnimatorListener(FullscreenVideoListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.mFollow.setVisibility(View.GONE);
        holder.mFollow.setAlpha(1.0f);
        holder.mFollow.setRotation(0f);
    }
}
