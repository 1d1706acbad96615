/*
 * Connects IndustrySearchActivity's annotated fields and onClick handler to views in the layout,
 * and undoes that wiring in unbind. The one-argument constructor searches from the activity
 * window's decor view. tvCancel and ivClose both send clicks to target.onClick through a
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. The clickable views are kept in
 * fields so that unbind can detach their listeners after it clears the target's view references.
 */
package com.quavinia.shortvideo.business.industryselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class IndustrySearchActivity_ViewBinding implements Unbinder {
    private IndustrySearchActivity target;

    private View view2131231699;
    private View view2131231111;

    @UiThread
    public IndustrySearchActivity_ViewBinding(IndustrySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndustrySearchActivity_ViewBinding(final IndustrySearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // goes into that error message.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        view2131231699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rvSearchList, "field 'rvSearchList'", RecyclerView.class);
        // ivClose has no field in the activity, so it is looked up only to attach click handling
        // and is kept in view2131231111 for unbind.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        view2131231111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustrySearchActivity target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.etInput = null;
        target.rvSearchList = null;

        view2131231699.setOnClickListener(null);
        view2131231699 = null;
        view2131231111.setOnClickListener(null);
        view2131231111 = null;
    }
}
