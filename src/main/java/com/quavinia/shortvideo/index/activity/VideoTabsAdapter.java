/*
 * Builds the tab strip for a MagicIndicator CommonNavigator: one coloured title view per entry in
 * TITLES, and a line indicator under the selected one. Each title keeps the pager it was built
 * with and, when tapped, moves that pager to its own index. Tab order therefore has to match the
 * pager's page order. MusicNavigatorAdapter reuses it unchanged.
 */
package com.quavinia.shortvideo.index.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quavinia.shortvideo.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The two tabs over a topic's or a music's videos, 热门 and 最新; a tab switches the pager.
 */
class VideoTabsAdapter extends CommonNavigatorAdapter {

    /**
     * The order fixes each tab's index: 0 is 热门 and 1 is 最新. getCount and the click target both
     * come from this array.
     */
    private static final String[] TITLES = {"热门", "最新"};

    private final ViewPager pager;

    VideoTabsAdapter(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_text_color_gray1));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_text_text1));
        titleView.setText(TITLES[index]);
        // The size is in sp.
        titleView.setTextSize(16);
        // index is final so the listener captures it; tapping the second tab calls
        // setCurrentItem(1).
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.color_indicator));
        // MODE_WRAP_CONTENT makes the line as wide as the title text rather than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }
}
