/*
 * Hosts the follower message list by supplying its layout to BaseActivity and placing a
 * FollowMessageFragment in fragment_container.
 */
package com.quavinia.shortvideo.message.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.message.fragment.FollowMessageFragment;

public class FollowMessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation because the saved state brings back the fragment added the first
        // time.
        if (savedInstanceState == null) {
            FollowMessageFragment followMessageFragment = new FollowMessageFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, followMessageFragment);
            transaction.commit();
        }
    }
}
