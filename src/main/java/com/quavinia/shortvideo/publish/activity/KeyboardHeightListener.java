/*
 * Switches the music picker into search mode the first time the keyboard opens. It shows the
 * result fragment, makes room in the input for the cancel button and hides the tab scroll view.
 */
package com.quavinia.shortvideo.publish.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.KeyboardHelper;
import com.quavinia.shortvideo.publish.fragment.SearchResultFragment;

/**
 * The keyboard opening for the search input starts searching: the result list takes the place of
 * the tabs and a cancel button shows beside the input (onClickCancelSearchBtn undoes it).
 */
class KeyboardHeightListener implements KeyboardHelper.LayoutChangeListener {

    private final MusicSelectActivity activity;

    KeyboardHeightListener(MusicSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void changeLayout(boolean visible) {
        // This skips keyboard closing, and also later openings while the cancel button shows,
        // because search mode is already on then.
        if (!visible || activity.mCancelSearchBtn.getVisibility() == View.VISIBLE) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The fragment is created and added only once; after that it is only shown again.
        if (activity.searchResultFragment == null) {
            activity.searchResultFragment = new SearchResultFragment();
            transaction.add(R.id.search_result_fragment_container, activity.searchResultFragment);
        }
        transaction.show(activity.searchResultFragment);
        transaction.commit();
        activity.mCancelSearchBtn.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.mInput.getLayoutParams();
        // The 70 dp right margin leaves space beside the input for the cancel button.
        layoutParams.rightMargin = AppUtils.dpToPx(70.0F);
        activity.mInput.setLayoutParams(layoutParams);
        // The scroll view is gone, so the results fill its place.
        activity.mScrollView.setVisibility(View.GONE);
    }
}
