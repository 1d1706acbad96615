/*
 * Finds the face panel's pager and its six dots in the inflated view and stores them on the
 * InputFaceView. unbind nulls those fields once and throws if called again. InputFaceView triggers
 * this with ButterKnife.bind(this, this), so target and source are the same view.
 */
package com.quavinia.shortvideo.index.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class InputFaceView_ViewBinding implements Unbinder {
    private InputFaceView target;

    public InputFaceView_ViewBinding(InputFaceView target, View source) {
        this.target = target;

        // The pager must be a ViewPager or this lookup throws. The dots are stored as plain Views
        // with no type check.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.mDot0 = Utils.findRequiredView(source, R.id.dot0, "field 'mDot0'");
        target.mDot1 = Utils.findRequiredView(source, R.id.dot1, "field 'mDot1'");
        target.mDot2 = Utils.findRequiredView(source, R.id.dot2, "field 'mDot2'");
        target.mDot3 = Utils.findRequiredView(source, R.id.dot3, "field 'mDot3'");
        target.mDot4 = Utils.findRequiredView(source, R.id.dot4, "field 'mDot4'");
        target.mDot5 = Utils.findRequiredView(source, R.id.dot5, "field 'mDot5'");
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be nulled after the instance field is cleared.
        InputFaceView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so any later unbind fails the check above.
        this.target = null;

        target.mViewPager = null;
        target.mDot0 = null;
        target.mDot1 = null;
        target.mDot2 = null;
        target.mDot3 = null;
        target.mDot4 = null;
        target.mDot5 = null;
    }
}
