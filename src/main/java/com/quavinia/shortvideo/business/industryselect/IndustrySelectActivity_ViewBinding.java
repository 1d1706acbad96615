/*
 * Finds IndustrySelectActivity's six annotated views in the layout, sends clicks on tvTittleHint,
 * rlSearch and llBack to the activity's onClick, and reverses this in unbind. The one-argument
 * constructor searches from the activity window's decor view. Each clickable view is kept in its
 * own numbered field, which the assignments below tie to that view, so that unbind can remove its
 * listener after the target's view fields are nulled. Clicks pass through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks.
 */
package com.quavinia.shortvideo.business.industryselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class IndustrySelectActivity_ViewBinding implements Unbinder {
    private IndustrySelectActivity target;

    private View view2131231260;
    private View view2131231466;
    private View view2131231793;

    @UiThread
    public IndustrySelectActivity_ViewBinding(IndustrySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndustrySelectActivity_ViewBinding(final IndustrySelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout without these views fails when binding.
        target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rvSelected, "field 'rvSelected'", RecyclerView.class);
        target.rvSelectOneLevel = Utils.findRequiredViewAsType(source, R.id.rvSelectOneLevel, "field 'rvSelectOneLevel'", RecyclerView.class);
        target.rvSelectTwoLevel = Utils.findRequiredViewAsType(source, R.id.rvSelectTwoLevel, "field 'rvSelectTwoLevel'", RecyclerView.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
        // tvTittleHint is both a bound field and a click source, so it is found once, cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onClick'");
        target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
        view2131231793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tvSelectNum, "field 'tvSelectNum'", TextView.class);
        // rlSearch and llBack have no fields in the activity; they are found only to attach click
        // handling.
        view = Utils.findRequiredView(source, R.id.rlSearch, "method 'onClick'");
        view2131231466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
        view2131231260 = view;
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
        IndustrySelectActivity target = this.target;
        // unbind may run only once; target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSelected = null;
        target.rvSelectOneLevel = null;
        target.rvSelectTwoLevel = null;
        target.tvTittle = null;
        target.tvTittleHint = null;
        target.tvSelectNum = null;

        // Removing the listeners drops the anonymous listeners' hold on target, which they
        // captured as a final parameter.
        view2131231793.setOnClickListener(null);
        view2131231793 = null;
        view2131231466.setOnClickListener(null);
        view2131231466 = null;
        view2131231260.setOnClickListener(null);
        view2131231260 = null;
    }
}
