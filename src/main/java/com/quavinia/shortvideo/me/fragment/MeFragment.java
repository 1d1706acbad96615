package com.quavinia.shortvideo.me.fragment;

import android.os.Bundle;
import android.view.View;

import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.user.fragment.UserProfileFragment;

/**
 * 我: my own profile (mode 0, with the settings button), for the signed-in user.
 */
public class MeFragment extends UserProfileFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        UserInfo me = UserManager.getCurrentUser();
        if (me != null) {
            setUserId(me.getUid());
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
