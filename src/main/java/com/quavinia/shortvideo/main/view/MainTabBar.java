/*
 * A four-tab bar, inflated from its own layout, that marks one tab as selected. A selected tab has
 * its text at full opacity and its underline shown, and other tabs have their text at 0.6 opacity
 * and the underline gone. Clicks arrive through MainTabBar_ViewBinding, are mapped to an index,
 * and are passed to an optional OnTabClickListener.
 */
package com.quavinia.shortvideo.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quavinia.shortvideo.R;

public class MainTabBar extends FrameLayout {
    /**
     * -1 means no tab is marked; deselectTab also resets to this.
     */
    private int selectedIndex = -1;
    OnTabClickListener listener;

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.main_tab_bar, this);
        ButterKnife.bind(this);
    }

    public void selectTab(int index) {
        // The old tab is cleared first; for example, selectTab(2) while tab 0 is selected dims
        // index_text to 0.6, hides index_line, then shows message_text and message_line.
        if (selectedIndex != -1) {
            deselectTab(selectedIndex);
        }
        if (index == 0) {
            findViewById(R.id.index_text).setAlpha(1.f);
            findViewById(R.id.index_line).setVisibility(VISIBLE);
        } else if (index == 1) {
            findViewById(R.id.feed_text).setAlpha(1.f);
            findViewById(R.id.feed_line).setVisibility(VISIBLE);
        } else if (index == 2) {
            findViewById(R.id.message_text).setAlpha(1.f);
            findViewById(R.id.message_line).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.me_text).setAlpha(1.f);
            findViewById(R.id.me_line).setVisibility(VISIBLE);
        }
        selectedIndex = index;
    }

    public void deselectTab(int index) {
        if (index == 0) {
            findViewById(R.id.index_text).setAlpha(.6f);
            findViewById(R.id.index_line).setVisibility(GONE);
        } else if (index == 1) {
            findViewById(R.id.feed_text).setAlpha(.6f);
            findViewById(R.id.feed_line).setVisibility(GONE);
        } else if (index == 2) {
            findViewById(R.id.message_text).setAlpha(.6f);
            findViewById(R.id.message_line).setVisibility(GONE);
        } else {
            findViewById(R.id.me_text).setAlpha(.6f);
            findViewById(R.id.me_line).setVisibility(GONE);
        }
        // The field is reset even when the index passed in was not the selected one.
        selectedIndex = -1;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void onClickPublishBtn(View view) {
        if (listener != null) {
            listener.onPublish();
        }
    }

    public void onClickTabBtn(View view) {
        // Button ids map to 0, 1 or 2, and any other view id counts as the fourth tab.
        int index = view.getId() == R.id.index_btn ? 0
                : view.getId() == R.id.feed_btn ? 1
                : view.getId() == R.id.message_btn ? 2 : 3;
        selectTab(index);
        // The tab is marked before the listener is called, so the listener sees the new index;
        // with no listener the click only changes the look.
        if (listener != null) {
            listener.onTabSelected(selectedIndex);
        }
    }

    public void setOnClickTabListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabClickListener{
        void onPublish();

        void onTabSelected(int index);
    }
}
