/*
 * Shows the user's saved items on three swipeable pages: places, topics and music. Each page is a
 * ListFragment that loads from its own getMyCollections endpoint. onCreate connects a
 * MagicIndicator title bar to the ViewPager and installs CollectionPagerAdapter, which builds the
 * pages. A playing music item is held in bgmPlayer. releaseBgm pauses it on any pager scroll and
 * in onPause, then has the music page's list redraw. The pager's adapter must already be a
 * CollectionPagerAdapter when releaseBgm runs, because it casts it.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.place.model.PlaceInfo;
import com.quavinia.shortvideo.content.model.TopicModel;
import com.quavinia.shortvideo.media.model.MusicModel;
import com.tencent.ugc.TXUGCRecord;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

// 收藏页面
public class CollectionActivity extends BaseActivity {

    /**
     * Assigned by CollectionActivity_ViewBinding from R.id.pager_indicator and R.id.view_pager.
     */
    MagicIndicator mPagerIndicator;
    ViewPager mViewPager;

    // 当前播放的背景音乐
    MusicModel bgmPlayer;

    // 释放音乐播放器
    final void releaseBgm() {
        // Null means nothing is playing, so after the first call, repeated calls (such as one per
        // onPageScrolled frame) return here at once.
        if (bgmPlayer != null) {
            // Playback is paused through TXUGCRecord. The model's playing flag is then cleared and
            // the reference dropped, so the next call does nothing.
            TXUGCRecord.getInstance(this).pauseBGM();

            bgmPlayer.setPlaying(false);
            bgmPlayer = null;

            // The cast holds because onCreate installs a CollectionPagerAdapter on the pager.
            CollectionPagerAdapter pagerAdapter = (CollectionPagerAdapter) mViewPager.getAdapter();

            // This is the fragment built for index 2, the music page, not necessarily the page on
            // screen. It stays null until that page has been created.
            ListFragment currentFragment = pagerAdapter.getCurrentFragment();

            // Refreshing the whole list redraws its rows from their models, picking up the
            // setPlaying(false) just applied. A fragment whose adapter is not ready yet is
            // skipped.
            if (currentFragment != null && currentFragment.getAdapter() != null) {
                currentFragment.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 配置交替指示器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must match CollectionPagerAdapter.getCount and the title indexes below, or
                // titles and pages fall out of step.
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(CollectionActivity.this);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_text_text1));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_accent));

                // Index order matches getItem: 0 places, 1 topics, 2 music. Any other index would
                // get an empty title.
                String title = "";
                if (index == 0) title = "特产收藏";
                else if (index == 1) title = "话题收藏";
                else if (index == 2) title = "音乐收藏";
                simplePagerTitleView.setText(title);

                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final so the listener can capture it; tapping a title moves the
                        // pager to that page.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_accent));
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than to the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        // The navigator is set before binding so ViewPagerHelper can forward the pager's scroll
        // and selection events to it.
        mPagerIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mPagerIndicator, mViewPager);

        mViewPager.setAdapter(new CollectionPagerAdapter(getSupportFragmentManager()));

        // Any drag or settle of the pager stops the music, so it does not keep playing while the
        // user moves to another page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                releaseBgm();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                releaseBgm();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen also stops the music.
        releaseBgm();
    }

    /**
     * Creates a new ListFragment per position. FragmentPagerAdapter keeps created fragments in the
     * FragmentManager, so getItem runs once per position while they are held there.
     */
    class CollectionPagerAdapter extends FragmentPagerAdapter {

        // 音乐收藏页
        private ListFragment currentFragment;

        public CollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            ListFragment fragment = new ListFragment();
            // Positions 0 and 1 are places and topics; every other position, in practice 2,
            // becomes the music page.
            if (i == 0) {
                fragment.setResponseClass(PlaceInfo.class);
                fragment.setUrl("/place/getMyCollections");
                fragment.setLoadListener(new PlaceCollectionLoadListener(this));
                fragment.setViewTypeResolver(new PlaceCollectionViewTypeResolver(this));
            } else if (i == 1) {
                fragment.setResponseClass(TopicModel.class);
                fragment.setUrl("/topic/getMyCollections");
                fragment.setLoadListener(new TopicCollectionLoadListener(this));
                fragment.setViewTypeResolver(new TopicCollectionViewTypeResolver(this));
            } else {
                fragment.setResponseClass(MusicModel.class);
                fragment.setUrl("/music/getMyCollections");
                fragment.setLoadListener(new MusicCollectionLoadListener(this));
                fragment.setViewTypeResolver(new MusicCollectionViewTypeResolver(this));

                // Remembered so releaseBgm can refresh the music list; the other two pages are not
                // tracked.
                currentFragment = fragment;
            }
            // All three pages get the same kind of item listener, bound to the activity.
            fragment.setItemCreatedListener(new CollectionItemListener(CollectionActivity.this));

            return fragment;
        }

        @Override
        public int getCount() {
            // Three pages, matching the navigator's getCount.
            return 3;
        }

        public ListFragment getCurrentFragment() {
            return currentFragment;
        }
    }
}
