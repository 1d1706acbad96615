/*
 * Feeds the magic indicator's navigator one title view per entry of TITLES, plus a line indicator
 * under the selected title. Each title shows color_text_text1 normally and color_accent when
 * selected. Tapping a title moves activity.mViewPager to the same index, so the order of TITLES
 * must match the pager's page order.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Context;
import android.view.View;

import com.quavinia.shortvideo.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The two tab titles of the plan screen, type 0 and type 1, in the colours of the collection
 * tabs; a title switches the pager.
 */
class PlanTitleAdapter extends CommonNavigatorAdapter {

    /**
     * getCount reads this length, so adding a title adds a tab, and the pager must then have a
     * page at that index.
     */
    private static final String[] TITLES = {"视频优惠", "专属优惠"};

    private final SalePlanActivity activity;

    PlanTitleAdapter(SalePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_text_text1));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_accent));
        titleView.setText(TITLES[index]);
        titleView.setTextSize(16);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.mViewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.color_accent));
        // MODE_WRAP_CONTENT sizes the line to the title text's width rather than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }
}
