/*
 * Shows a list of music types under a white top bar. Tapping a type opens MusicListActivity for
 * that type, and when the list returns a result this activity passes it back to its own caller and
 * closes.
 */
package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;

public class MusicAllTypesActivity extends BaseActivity {
    ViewGroup mTopBar;

    ImageButton mTopBarBackBtn;

    TextView mTopBarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_all_types;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopBarBackBtn.setImageDrawable(getResources().getDrawable(R.drawable.top_bar_back_gray));
        mTopBar.setBackgroundColor(Color.WHITE);
        mTopBarTitle.setTextColor(getResources().getColor(R.color.color_primary_dark));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK from MusicListActivity is forwarded unchanged, so a selection made there
        // reaches the activity that opened this one.
        if (resultCode != RESULT_OK)
            return;
        setResult(RESULT_OK, data);
        finish();
    }

    // The clicked view's tag holds the music type number
    public void onClickType(View view) {
        Intent intent = new Intent(this, MusicListActivity.class);
        // The tag must be set and hold a decimal integer, otherwise this line throws;
        // MusicListActivity reads the number as its "type" extra.
        intent.putExtra("type", Integer.parseInt(view.getTag().toString()));
        startActivityForResult(intent, 1);
    }
}
