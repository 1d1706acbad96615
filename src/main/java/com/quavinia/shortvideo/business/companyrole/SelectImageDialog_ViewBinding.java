/*
 * Binds the dialog's four text views by id and routes all their clicks to onViewClicked. It keeps
 * each clicked view so that unbind can detach its listener and clear the dialog's fields. One
 * constructor uses the window's decor view as the lookup root; the other accepts any root view.
 */
package com.quavinia.shortvideo.business.companyrole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SelectImageDialog_ViewBinding implements Unbinder {
    private SelectImageDialog target;

    /**
     * Each field holds one of the four views that got a click listener, in the order they are
     * bound below.
     */
    private View view2131231939;
    private View view2131231930;
    private View view2131231909;
    private View view2131231816;

    @UiThread
    public SelectImageDialog_ViewBinding(SelectImageDialog target) {
        // The decor view is the root of the dialog's whole window, so the lookup finds the content
        // view only after setContentView has run, as it does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectImageDialog_ViewBinding(final SelectImageDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent, and castView
        // throws if the view is not a TextView. A layout mismatch therefore fails at bind time
        // rather than on click.
        view = Utils.findRequiredView(source, R.id.tv_take_picture, "field 'tvTakePicture' and method 'onViewClicked'");
        target.tvTakePicture = Utils.castView(view, R.id.tv_take_picture, "field 'tvTakePicture'", TextView.class);
        view2131231939 = view;
        // The debouncing listener filters rapid repeat taps, so a quick double tap reaches
        // onViewClicked once and does not report the mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_image, "field 'tvSelectImage' and method 'onViewClicked'");
        target.tvSelectImage = Utils.castView(view, R.id.tv_select_image, "field 'tvSelectImage'", TextView.class);
        view2131231930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personalized_image, "field 'tvPersonalizedImage' and method 'onViewClicked'");
        target.tvPersonalizedImage = Utils.castView(view, R.id.tv_personalized_image, "field 'tvPersonalizedImage'", TextView.class);
        view2131231909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131231816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectImageDialog target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once. This is why the dialog's onStop nulls its handle after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTakePicture = null;
        target.tvSelectImage = null;
        target.tvPersonalizedImage = null;
        target.tvCancle = null;

        // Detaching the listeners drops the anonymous classes that hold the dialog as their
        // target.
        view2131231939.setOnClickListener(null);
        view2131231939 = null;
        view2131231930.setOnClickListener(null);
        view2131231930 = null;
        view2131231909.setOnClickListener(null);
        view2131231909 = null;
        view2131231816.setOnClickListener(null);
        view2131231816 = null;
    }
}
