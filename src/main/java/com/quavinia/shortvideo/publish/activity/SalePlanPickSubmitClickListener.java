/*
 * Routes the sale plan picker's bottom button to onClickSubmitBtn. SalePlanLoadListener switches
 * that button's label between adding and confirming, so this one handler serves both. Fast
 * repeated taps are debounced.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by SalePlanPickActivity_ViewBinding: calls SalePlanPickActivity.onClickSubmitBtn.
 */
class SalePlanPickSubmitClickListener extends DebouncingOnClickListener {

    private final SalePlanPickActivity target;

    SalePlanPickSubmitClickListener(SalePlanPickActivity_ViewBinding binding, SalePlanPickActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickSubmitBtn(v);
    }
}
