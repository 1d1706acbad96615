/*
 * Shows one music list for a type number passed in the "type" extra. It hosts a MusicListFragment
 * in fragment_container, creating it on first launch and finding it again after recreation. It
 * then titles the top bar after the type and points the fragment at the list endpoint, with the
 * type as a request parameter. The URL and parameters are applied on every onCreate, including
 * after recreation.
 */
package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.publish.fragment.MusicListFragment;

import java.util.HashMap;

public class MusicListActivity extends BaseActivity {

    ViewGroup mTopBar;

    ImageButton mTopBarBackBtn;

    TextView mTopBarTitle;

    private MusicListFragment musicListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopBarBackBtn.setImageDrawable(getResources().getDrawable(R.drawable.top_bar_back_gray));
        mTopBar.setBackgroundColor(Color.WHITE);
        mTopBarTitle.setTextColor(getResources().getColor(R.color.color_primary_dark));

        // Only a fresh start adds the fragment; after recreation the fragment manager has already
        // restored it into the container, so it is looked up instead of added again.
        if (savedInstanceState == null) {
            musicListFragment = new MusicListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, musicListFragment);
            // commit only schedules the transaction, so setUrl and setParams below reach the
            // fragment before it attaches.
            transaction.commit();
        } else {
            musicListFragment = (MusicListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }

        Intent intent = getIntent();
        // A missing extra gives 0, which, like every value outside 1 to 18, falls through to the
        // last title.
        int type = intent.getIntExtra("type", 0);

        if (type == 1) {
            mTopBarTitle.setText("热歌榜");
        } else if (type == 2) {
            mTopBarTitle.setText("飙升榜");
        } else if (type == 3) {
            mTopBarTitle.setText("流行");
        } else if (type == 4) {
            mTopBarTitle.setText("电音趴");
        } else if (type == 5) {
            mTopBarTitle.setText("原创音乐");
        } else if (type == 6) {
            mTopBarTitle.setText("欧美");
        } else if (type == 7) {
            mTopBarTitle.setText("国风");
        } else if (type == 8) {
            mTopBarTitle.setText("激萌");
        } else if (type == 9) {
            mTopBarTitle.setText("说唱");
        } else if (type == 10) {
            mTopBarTitle.setText("影视原声");
        } else if (type == 11) {
            mTopBarTitle.setText("日韩");
        } else if (type == 12) {
            mTopBarTitle.setText("ACG");
        } else if (type == 13) {
            mTopBarTitle.setText("生活");
        } else if (type == 14) {
            mTopBarTitle.setText("搞怪");
        } else if (type == 15) {
            mTopBarTitle.setText("配乐");
        } else if (type == 16) {
            mTopBarTitle.setText("民谣");
        } else if (type == 17) {
            mTopBarTitle.setText("经典");
        } else if (type == 18) {
            mTopBarTitle.setText("运动");
        } else {
            mTopBarTitle.setText("舞蹈");
        }


        musicListFragment.setUrl("/music/getList");
        HashMap<String, Object> params = new HashMap<>();
        // The same type number that chose the title is sent as the "type" parameter, so the title
        // and the list match.
        params.put("type", type);
        musicListFragment.setParams(params);
    }
}
