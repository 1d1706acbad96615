/*
 * Sets only the bottom offset of every draft row, converting 1dp to pixels on each call; the held
 * activity is not read.
 */
package com.quavinia.shortvideo.me.activity;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavinia.shortvideo.common.tool.AppUtils;

/**
 * A gap of 1dp under each draft row.
 */
class DraftItemDecoration extends RecyclerView.ItemDecoration {

    private final DraftListActivity activity;

    DraftItemDecoration(DraftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = AppUtils.dpToPx(1);
    }
}
