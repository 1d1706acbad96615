/*
 * The third route into onClickContainer on the privacy screen. It passes its tapped view through
 * unchanged and, like the other two, reacts only to the first of several taps that arrive close
 * together.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by PrivacySetttingActivity_ViewBinding: calls PrivacySetttingActivity.onClickContainer.
 */
class PrivacySelfClickListener extends DebouncingOnClickListener {

    private final PrivacySetttingActivity target;

    PrivacySelfClickListener(PrivacySetttingActivity_ViewBinding binding, PrivacySetttingActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickContainer(v);
    }
}
