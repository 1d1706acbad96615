/*
 * Hosts a UserProfileFragment in fragment_container and sets it up from the intent. When the "uid"
 * extra is positive the fragment is given that id; otherwise it is given the "nickname" extra.
 */
package com.quavinia.shortvideo.user;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.user.fragment.UserProfileFragment;

public class UserProfileActivity extends BaseActivity {
    private UserProfileFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent status bar flag is set before the base class's onCreate runs, and only
        // on API 19 or higher.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so it is looked up by container id instead, which avoids adding a second
        // copy.
        if (savedInstanceState == null) {
            fragment = new UserProfileFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction supportFragmentTransaction = supportFragmentManager.beginTransaction();
            supportFragmentTransaction.add(R.id.fragment_container, fragment);
            supportFragmentTransaction.commit();
        } else {
            fragment = (UserProfileFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }

        // A missing "uid" extra reads as 0 and falls through to the nickname branch, where the
        // nickname may be null if that extra is absent too.
        int userId = getIntent().getIntExtra("uid", 0);
        String nickname = getIntent().getStringExtra("nickname");

        // These setters run on every onCreate, including after a restore, so the restored fragment
        // is configured again the same way.
        fragment.setMode(1);
        if (userId > 0) {
            fragment.setUserId(userId);
        } else {
            fragment.setNickname(nickname);
        }

        fragment.setShowBackButton(true);
    }

}
