/*
 * Butter Knife binding for TestActivity. The constructor finds tv_test under the source view,
 * stores it in tvTest and attaches a debounced click listener that calls onViewClicked. unbind
 * clears the field and the listener, and it may be called only once.
 */
package com.quavinia.shortvideo.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity target;

    private View tvTestView;

    @UiThread
    public TestActivity_ViewBinding(TestActivity target) {
        // With no source given, the window's decor view is used as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent, and the description string names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onViewClicked'");
        target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
        // The view is kept here so unbind can detach the listener after the target reference is
        // gone.
        tvTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestActivity target = this.target;
        // A second unbind fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTest = null;

        tvTestView.setOnClickListener(null);
        tvTestView = null;
    }
}
