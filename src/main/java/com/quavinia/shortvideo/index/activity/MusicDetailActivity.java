/*
 * Shows the detail screen for one music track: two pager tabs of videos that use the track, a
 * collect toggle, a preview player and a download start button. onCreate reads the music id, wires
 * the pager with its tab indicator and its layout and page listeners, then requests the track
 * info. Each tab fragment is bound with the same musicId and its own endpoint. playing holds the
 * preview state that the play button and onPause share, and adjustViewPagerHeight keeps the pager
 * height between minHeight and maxHeight.
 */
package com.quavinia.shortvideo.index.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.FragmentPagerBase;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;
import com.quavinia.shortvideo.media.service.MusicService;
import com.quavinia.shortvideo.media.model.MusicModel;
import com.quavinia.shortvideo.user.UserProfileActivity;
import com.tencent.ugc.TXUGCRecord;

import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MusicDetailActivity extends BaseActivity {

    MagicIndicator mPagerIndicator;

    ViewPager mViewPager;

    SimpleDraweeView mCover;

    TextView mName;

    TextView mAuthor;

    TextView mUsedNum;

    Button mCollectBtn;

    ImageButton mPlayBtn;

    ViewGroup mProgressContainer;

    TextView mProgressPercent;

    /**
     * Read from the intent in onCreate before the pager adapter is built, because bindFragment
     * copies it into each fragment's params.
     */
    private int musicId ;

    private int maxHeight;

    int minHeight ;

    MusicModel musicInfo ;

    private boolean playing ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_detail;
    }

    /**
     * Does nothing while musicInfo is null; otherwise the author's user id goes to the profile
     * screen under the extra key uid.
     */
    public void onClickAuthor(View view){
        if (musicInfo == null) {
            return;
        }
        Intent it = new Intent(MusicDetailActivity.this, UserProfileActivity.class);
        int uid = musicInfo.getUserId();
        it.putExtra("uid", uid);
        startActivity(it);
    }

    public void onClickCollectBtn(View view){
        ApiRequest request = new ApiRequest(this);
        String act = "/music/collect";
        // The endpoint follows the selection state before the toggle: a selected button sends
        // uncollect and an unselected one sends collect. No callback is set, so the button and
        // icon flip at once without waiting for the reply.
        if (mCollectBtn.isSelected()) {
            act = "/music/uncollect";
        }
        request.setUrl(act);
        request.addParam("musicId", musicId);
        RequestManager.send(request);

        mCollectBtn.setSelected(!mCollectBtn.isSelected());
        Drawable drawable;
        if (mCollectBtn.isSelected()) {
            drawable = getResources().getDrawable(R.drawable.collected);
        }else{
            drawable = getResources().getDrawable(R.drawable.collect);
        }
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
        // intrinsic size first; without bounds the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mCollectBtn.setCompoundDrawables(drawable, null, null, null);
    }

    public void onClickPlayBtn(View view){
        if (musicInfo == null) {
            return;
        }
        // The flag flips before the branch, so the first click starts the preview and the next
        // click stops it.
        playing = !playing;
        if (playing) {
            // The value setBGM returns is passed as the end time, so the preview plays from 0 up
            // to that point.
            int duration = TXUGCRecord.getInstance(this).setBGM(musicInfo.getMusicUrl());
            TXUGCRecord.getInstance(this).playBGMFromTime(0, duration);
            mPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.pause));
        }else {
            TXUGCRecord.getInstance(this).stopBGM();
            mPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.play));
        }
    }

    public void onClickStartBtn(View view){
        if (musicInfo == null) {
            return;
        }
        // The progress container becomes visible before the download is started.
        mProgressContainer.setVisibility(View.VISIBLE);
        MusicService.getInstance().download(musicInfo.getMusicUrl(), musicInfo.getName(), new MusicDownloadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        musicId = intent.getIntExtra("music_id", 0);
        // Example: with a 1920 px screen and dpToPx(88) giving 264, maxHeight is 1656.
        maxHeight = AppUtils.getScreenHeight() - AppUtils.dpToPx(88.0F);


        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new MusicPagerLayoutListener(this));
        mViewPager.addOnPageChangeListener(new MusicPageChangeListener(this));
        mViewPager.setAdapter(new MusicPagerAdapter(getSupportFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MusicNavigatorAdapter(this));
        mPagerIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mPagerIndicator, mViewPager);

        ApiRequest request = new ApiRequest(this);
        request.setUrl("/music/getInfo");
        request.addParam("musicId", musicId);
        request.setResponseClass(MusicModel.class);
        request.setCallback(new MusicInfoCallback(this));
        RequestManager.send(request);
    }

    final void adjustViewPagerHeight(int scrollY) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewPager.getLayoutParams();
        // Once the height has reached maxHeight, later calls leave it unchanged.
        if (layoutParams.height == maxHeight) {
            return;
        }
        // Clamps scrollY into range: with maxHeight 1656 and minHeight 300, scrollY 2000 gives
        // 1656 and scrollY 100 gives 300.
        layoutParams.height = scrollY > maxHeight ? maxHeight : scrollY;
        layoutParams.height = layoutParams.height >= minHeight ? layoutParams.height : minHeight;
        mViewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping the preview and resetting playing means that after the user returns, the next
        // play click starts playback again and the icon already shows play.
        playing = false;
        TXUGCRecord.getInstance(this).stopBGM();
        mPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.play));
    }

    class MusicPagerAdapter extends FragmentPagerBase {

        public MusicPagerAdapter(FragmentManager fm) {
            super(fm);
            // rebind fragments that were restored by the fragment manager
            for (int i = 0; i < 2; ++i) {
                // Loops over the same two positions that getCount reports.
                TopicVideoListFragment fragment = (TopicVideoListFragment) findFragment(mViewPager, i);
                if (fragment != null) {
                    bindFragment(fragment, i);
                }
            }
        }

        private void bindFragment(TopicVideoListFragment fragment, int position) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("musicId", musicId);
            fragment.setParams(params);
            // Position 0 fetches hot videos and position 1 fetches new videos. The refresh and
            // load-more listeners each hold the fragment they serve.
            fragment.setApiPath(position == 0 ? "/music/getHotVideos" : "/music/getNewVideos");
            fragment.setOnRefreshListener(new MusicVideosRefreshListener(this, fragment));
            fragment.setOnLoadMoreListener(new MusicVideosLoadMoreListener(this, fragment));
        }

        @Override
        public int getCount() {
            return 2;
        }

        // height of a three-column grid holding all loaded items
        public int getFragmentHeight(TopicVideoListFragment fragment) {
            // Integer division truncates at each step. Example: 7 items on a 1080 px wide screen
            // give ceil(7/3.0) = 3 rows, each row ((1080 - 4) / 3 / 3 * 4 + 2) = 478 px tall, so
            // the height is 1434.
            return (int)Math.ceil(fragment.getRecyclerView().getAdapter().getItemCount() / 3.0)
                    * ((AppUtils.getScreenWidth() - 4) / 3 / 3 * 4 + 2);
        }

        @Override
        public Fragment getItem(int position) {
            TopicVideoListFragment fragment = new TopicVideoListFragment();
            bindFragment(fragment, position);
            return fragment;
        }
    }

}
