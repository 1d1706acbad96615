/*
 * Binds SalePlanActivity's ViewPager and MagicIndicator tab strip by id and sets both back to null
 * on unbind. Each lookup throws if its view is missing or has the wrong type, so the layout must
 * contain view_pager and pager_indicator. unbind clears target before the fields, so calling it
 * twice throws IllegalStateException.
 */
package com.quavinia.shortvideo.me.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SalePlanActivity_ViewBinding implements Unbinder {
    private SalePlanActivity target;

    public SalePlanActivity_ViewBinding(SalePlanActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerIndicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        SalePlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPagerIndicator = null;
    }
}
