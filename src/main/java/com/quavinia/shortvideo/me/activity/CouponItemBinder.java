/*
 * Gives each coupon row a click handler once, when its holder is created. The handler reads
 * viewHolder.get() only when tapped, so it follows whatever model the holder holds at that moment
 * and passes it whole under "model".
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.view.View;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.plan.model.CouponModel;

/**
 * A tap on a coupon row opens the coupon's detail, with its QR code.
 */
class CouponItemBinder implements ListFragment.ItemCreatedListener {

    private final MyCouponActivity activity;

    CouponItemBinder(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCreated(final BaseViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CouponDetailActivity.class);
                // The cast expects every row's model to be a CouponModel, which must be
                // Serializable or Parcelable to go into the intent.
                intent.putExtra("model", (CouponModel) viewHolder.get());
                activity.startActivity(intent);
            }
        });
    }
}
