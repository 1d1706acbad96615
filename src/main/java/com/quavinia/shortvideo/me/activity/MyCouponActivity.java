/*
 * Lists the signed-in user's coupons by hosting a generic ListFragment and configuring it with the
 * endpoint, response model, item view holder, item binder and empty-list listener. A fragment the
 * framework restored after recreation is reused, not added again.
 */
package com.quavinia.shortvideo.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.me.view.CouponListViewHolder;
import com.quavinia.shortvideo.plan.model.CouponModel;

public class MyCouponActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //List fragment
        ListFragment fragment = (ListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A fragment already in the container means the framework restored it; adding another
        // would stack a second copy.
        boolean isRestored = fragment != null;
        if (!isRestored) {
            fragment = new ListFragment();
        }
        // Configuration runs for new and restored fragments alike, so a restored fragment gets
        // listeners bound to this activity instance rather than to the destroyed one.
        fragment.setUrl("/plan/getMyCoupons");
        fragment.setResponseClass(CouponModel.class);
        // Every row maps to the same holder whatever its viewType.
        fragment.setViewTypeResolver((viewType, model) -> CouponListViewHolder.class);
        fragment.setItemCreatedListener(new CouponItemBinder(this));
        fragment.setLoadListener(new CouponEmptyListener(this));

        if (!isRestored) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }
}
