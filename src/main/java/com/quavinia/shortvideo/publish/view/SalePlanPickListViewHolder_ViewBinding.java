/*
 * Binds the sale plan view holder's fields to views found by ID in the item layout. Taps on the
 * select button go through a debouncing click listener to the holder's onClickRadioBtn. Unbind
 * reverses this, and it works only once.
 */
package com.quavinia.shortvideo.publish.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SalePlanPickListViewHolder_ViewBinding implements Unbinder {
    private SalePlanPickListViewHolder target;

    private View selectButtonView;

    public SalePlanPickListViewHolder_ViewBinding(final SalePlanPickListViewHolder target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        View view;
        // The select button is looked up once and then used both as the radio field and as the
        // click target.
        view = Utils.findRequiredView(source, R.id.select_button, "field 'mRadioButton' and method 'onClickRadioBtn'");
        target.mRadioButton = Utils.castView(view, R.id.select_button, "field 'mRadioButton'", RadioButton.class);
        selectButtonView = view;
        selectButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRadioBtn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SalePlanPickListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call hit the check above and throw.
        this.target = null;

        target.mContent = null;
        target.mTime = null;
        target.mRadioButton = null;

        // Removing the listener stops later taps from calling into the released holder, which the
        // anonymous listener still captures.
        selectButtonView.setOnClickListener(null);
        selectButtonView = null;
    }
}
