/*
 * Feeds the tab strip of the profile pager. It makes one title view per pager page, gray when idle
 * and dark when selected, and a line indicator under the selected title. The count follows the
 * profile's pager adapter, so the strip and the pager have the same number of tabs, and a tapped
 * title moves the pager to that same index.
 */
package com.quavinia.shortvideo.user.fragment;

import android.content.Context;
import android.view.View;

import com.quavinia.shortvideo.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The profile's tab titles, as many as the pager has pages: 作品, 喜欢, 详情, without 作品 for a
 * user of type 0. A title switches the pager.
 */
class NavigatorAdapter extends CommonNavigatorAdapter {

    private static final String[] TITLES = {"作品", "喜欢", "详情"};

    private final UserProfileFragment fragment;

    NavigatorAdapter(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // No titles until the profile has its pager adapter.
        return fragment.pagerAdapter == null ? 0 : fragment.pagerAdapter.getCount();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_text_color_gray1));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_text_text1));
        // Titles are taken from the end of the array. With 3 pages, index 0 gives TITLES[0]; with
        // 2 pages, index 0 gives TITLES[0 + 3 - 2], so the first title is dropped.
        titleView.setText(TITLES[index + TITLES.length - getCount()]);
        titleView.setTextSize(16);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.mViewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.color_indicator));
        // The line is as wide as the title's text, not the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }
}
