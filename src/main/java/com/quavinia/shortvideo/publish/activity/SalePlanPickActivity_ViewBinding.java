/*
 * Looks up the place holder and submit button under the given root view, stores them in the
 * activity's fields and attaches a submit click listener; unbind clears those fields and the
 * listener, and throws if called again.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SalePlanPickActivity_ViewBinding implements Unbinder {
    private SalePlanPickActivity activity;
    private View submitView;

    public SalePlanPickActivity_ViewBinding(SalePlanPickActivity sal, View view) {
        activity = sal;
        sal.mPlaceHolder = Utils.findRequiredView(view, R.id.place_holder, "field 'mPlaceHolder'");
        View btn = Utils.findRequiredView(view, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClickSubmitBtn'");
        sal.mSubmitBtn = Utils.findRequiredViewAsType(btn, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
        // Kept here so unbind can still detach the listener after the activity's button field is
        // cleared.
        submitView = btn;
        btn.setOnClickListener(new SalePlanPickSubmitClickListener(this, sal));
    }


    @Override
    public void unbind() {
        SalePlanPickActivity sal = activity;
        // A cleared activity reference marks bindings already released.
        if (sal == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        sal.mPlaceHolder = null;
        sal.mSubmitBtn = null;

        // Detaching drops the listener's references to this binding and the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
