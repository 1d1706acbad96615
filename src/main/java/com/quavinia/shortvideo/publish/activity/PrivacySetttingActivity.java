/*
 * Lets the user pick a privacy level and returns it to the caller. onCreate shows the checkmark
 * for the level read from the MusicManager instance. A tap on a container sends the chosen level
 * back as the "privacy" extra with RESULT_OK and closes the screen. This screen reads that
 * instance but never writes to it.
 */
package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.media.model.MusicManager;

public class PrivacySetttingActivity extends BaseActivity {
    ImageView mPublicSelected;
    ImageView mFrientSelected;
    ImageView mSelfSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privancy_settting;
    }

    public void onClickContainer(View view) {
        Intent intent = new Intent();
        // Maps the tapped container to a level: public gives 0, friend gives 1, and any other id
        // gives 2.
        int privacy = 0;
        if(view.getId() == R.id.public_container) {
            privacy = 0;
        } else if(view.getId() == R.id.friend_container) {
            privacy = 1;
        } else {
            privacy = 2;
        }
        intent.putExtra("privacy", privacy);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicManager draft = MusicManager.getInstance();
        // 0 = public, 1 = friends, anything else = only self
        if(draft.getPrivacy() == 0) {
            mPublicSelected.setVisibility(View.VISIBLE);
            mFrientSelected.setVisibility(View.GONE);
            mSelfSelected.setVisibility(View.GONE);
        } else if(draft.getPrivacy() == 1) {
            mPublicSelected.setVisibility(View.GONE);
            mFrientSelected.setVisibility(View.VISIBLE);
            mSelfSelected.setVisibility(View.GONE);
        } else {
            mPublicSelected.setVisibility(View.GONE);
            mFrientSelected.setVisibility(View.GONE);
            mSelfSelected.setVisibility(View.VISIBLE);
        }
    }
}
