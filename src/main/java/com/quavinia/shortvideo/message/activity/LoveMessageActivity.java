/*
 * Hosts the like message list by supplying its layout to BaseActivity and placing a
 * LoveMessageFragment in fragment_container.
 */
package com.quavinia.shortvideo.message.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.message.fragment.LoveMessageFragment;

public class LoveMessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds only on a fresh start, since a restored activity gets its fragment back from saved
        // state.
        if (savedInstanceState == null) {
            LoveMessageFragment loveMessageFragment = new LoveMessageFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, loveMessageFragment);
            transaction.commit();
        }
    }
}
