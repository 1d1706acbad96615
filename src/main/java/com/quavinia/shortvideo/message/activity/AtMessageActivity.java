/*
 * Hosts the @-mention message list by supplying its layout to BaseActivity and placing an
 * AtMessageFragment in fragment_container.
 */
package com.quavinia.shortvideo.message.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.message.fragment.AtMessageFragment;

public class AtMessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_at_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            AtMessageFragment atMessageFragment = new AtMessageFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, atMessageFragment);
            transaction.commit();
        }
    }
}
