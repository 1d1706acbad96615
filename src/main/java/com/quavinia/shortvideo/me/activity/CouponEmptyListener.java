package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.commons.ToastUtils;

import java.util.ArrayList;

/**
 * Loads of the coupon list: a refused one is toasted, an empty first page says there are no
 * coupons, an empty later page that there are no more.
 */
class CouponEmptyListener implements ListFragment.LoadListener {

    private final MyCouponActivity activity;

    CouponEmptyListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        if (!"ok".equals(status)) {
            ToastUtils.showShort(activity, status);
        } else if (pageData.isEmpty()) {
            ToastUtils.showShort(activity, page == 0 ? "暂无优惠券" : "没有更多了");
        }
    }
}
