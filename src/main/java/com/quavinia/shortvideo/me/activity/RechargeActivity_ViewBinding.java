/*
 * Binds the RecyclerView with id recharge_list into RechargeActivity.mRechargeList and sets it
 * back to null on unbind. The lookup throws if that view is missing or has another type. Because
 * target is cleared first, a second unbind throws IllegalStateException.
 */
package com.quavinia.shortvideo.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        target.mRechargeList = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'mRechargeList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRechargeList = null;
    }
}
