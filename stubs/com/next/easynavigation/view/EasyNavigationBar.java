/*
 * Stand-in for EasyNavigationBar (com.next.easynavigation.view), which no registry here serves:
 * only the members the app calls. A bottom bar of tabs (icon over title) under a frame that shows
 * the selected tab's fragment. In mode 1 the middle tab is the "+" button: it has no fragment and
 * only reports its click; the view given to setAddViewLayout lies over everything, hidden until
 * the caller shows it through getAddLayout(). A tap reaches OnTabClickListener first; unless that
 * returns true, the tab is selected. The add button's placement settings and smoothScroll have no
 * effect here: the button sits in the bar.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.next.easynavigation.constant.Anim;

import java.util.ArrayList;
import java.util.List;

/**
 * Each fragment is added once to a single content frame, and a tab switch shows one page and hides
 * the rest in a transaction committed with state loss allowed. The library pages its fragments
 * with a ViewPager instead, so nothing here can be swiped or scrolled between pages.
 */
public class EasyNavigationBar extends FrameLayout {

    private final FrameLayout content;
    private final LinearLayout bar;
    private final FrameLayout addLayout;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private List<Fragment> shown = new ArrayList<>();
    private String[] titles = {};
    private int[] normalIcons;
    private int[] selectIcons;
    private int navigationHeight = 50;
    private int iconSize = 24;
    private int addIconSize = 36;
    private int tabTextSize = 12;
    private int tabTextTop = 2;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private int mode;
    private Anim anim;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        column.addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        column.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addLayout = new FrameLayout(context);
        addLayout.setVisibility(GONE);
        addView(addLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        this.normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        this.selectIcons = icons;
        return this;
    }

    public EasyNavigationBar navigationHeight(int dp) {
        this.navigationHeight = dp;
        return this;
    }

    public EasyNavigationBar iconSize(int dp) {
        this.iconSize = dp;
        return this;
    }

    public EasyNavigationBar addIconSize(int dp) {
        this.addIconSize = dp;
        return this;
    }

    public EasyNavigationBar tabTextSize(int sp) {
        this.tabTextSize = sp;
        return this;
    }

    public EasyNavigationBar tabTextTop(int dp) {
        this.tabTextTop = dp;
        return this;
    }

    public EasyNavigationBar addNormalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public EasyNavigationBar addSelectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    /**
     * The argument is ignored. In the library it decides whether the pages stop above the bar,
     * while this content frame always ends where the bar begins.
     */
    public EasyNavigationBar hasPadding(boolean hasPadding) {
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar addLayoutRule(int rule) {
        return this;
    }

    public EasyNavigationBar addAlignBottom(boolean alignBottom) {
        return this;
    }

    public EasyNavigationBar addLayoutHeight(int dp) {
        return this;
    }

    public EasyNavigationBar addLayoutBottom(int dp) {
        return this;
    }

    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public EasyNavigationBar anim(Anim anim) {
        this.anim = anim;
        return this;
    }

    public EasyNavigationBar build() {
        buildNavigation();
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int addPosition() {
        return mode == 1 ? titles.length / 2 : -1;
    }

    public void buildNavigation() {
        bar.removeAllViews();
        icons.clear();
        texts.clear();
        bar.getLayoutParams().height = dp(navigationHeight);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(normalIcons[i]);
            int size = dp(i == addPosition() ? addIconSize : iconSize);
            tab.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(tabTextSize);
            text.setTextColor(normalTextColor);
            if (i != addPosition()) {
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.topMargin = dp(tabTextTop);
                tab.addView(text, textParams);
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(v, position);
                }
            });
            bar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            texts.add(text);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : shown) {
            if (!fragmentList.contains(fragment)) {
                transaction.remove(fragment);
            }
        }
        for (Fragment fragment : fragmentList) {
            if (!shown.contains(fragment)) {
                transaction.add(content.getId(), fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        shown = new ArrayList<>(fragmentList);
        if (titles.length > 0) {
            select(0);
        }
    }

    private void onTabClick(View view, int position) {
        if (onTabClickListener != null && onTabClickListener.onTabClickEvent(view, position)) {
            return;
        }
        if (position != addPosition()) {
            select(position);
        }
    }

    private void select(int position) {
        int fragmentIndex = addPosition() >= 0 && position > addPosition() ? position - 1 : position;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < shown.size(); i++) {
            if (i == fragmentIndex) {
                transaction.show(shown.get(i));
            } else {
                transaction.hide(shown.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < icons.size(); i++) {
            if (i != addPosition()) {
                icons.get(i).setImageResource(i == position ? selectIcons[i] : normalIcons[i]);
                texts.get(i).setTextColor(i == position ? selectTextColor : normalTextColor);
            }
        }
        if (anim == Anim.ZoomIn) {
            ScaleAnimation zoom = new ScaleAnimation(0.7f, 1f, 0.7f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            zoom.setDuration(200);
            icons.get(position).startAnimation(zoom);
        }
    }

    /**
     * Selects a tab as a tap on it would.
     */
    public void selectTab(int position) {
        onTabClick(bar.getChildAt(position), position);
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    public void setAddViewLayout(View view) {
        addLayout.removeAllViews();
        addLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewGroup getAddLayout() {
        return addLayout;
    }

    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }
}
