/*
 * Binds MusicAllTypesActivity. The three top bar views become fields, and five type containers
 * each get their own click listener, with descriptions naming onClickType. Each container is kept
 * in a field so unbind can remove its listener. unbind clears the target, the fields and the
 * listeners, and may run once; a second call throws.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class MusicAllTypesActivity_ViewBinding implements Unbinder {
    private MusicAllTypesActivity target;

    private View viewType1;
    private View viewType2;
    private View viewType3;
    private View viewType4;
    private View viewType5;

    public MusicAllTypesActivity_ViewBinding(MusicAllTypesActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
        target.mTopBarBackBtn = Utils.findRequiredViewAsType(source, R.id.top_bar_back_btn, "field 'mTopBarBackBtn'", ImageButton.class);
        target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
        // findRequiredView throws if type1_container is missing from the layout, and the same
        // holds for each container below.
        view = Utils.findRequiredView(source, R.id.type1_container, "method 'onClickType'");
        viewType1 = view;
        // Each container has a distinct listener class, constructed with this binding and the
        // target.
        view.setOnClickListener(new MusicTypeClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.type2_container, "method 'onClickType'");
        viewType2 = view;
        view.setOnClickListener(new MusicTypeClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.type3_container, "method 'onClickType'");
        viewType3 = view;
        view.setOnClickListener(new MusicTypeClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.type4_container, "method 'onClickType'");
        viewType4 = view;
        view.setOnClickListener(new MusicTypeClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.type5_container, "method 'onClickType'");
        viewType5 = view;
        view.setOnClickListener(new MusicTypeClickListener5(this, target));
    }

    @Override
    public void unbind() {
        MusicAllTypesActivity target = this.target;
        // target is cleared before anything else, which makes a repeated unbind fail at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mTopBarBackBtn = null;
        target.mTopBarTitle = null;

        // Detaching the listeners drops the views' references to the binding and the activity.
        viewType1.setOnClickListener(null);
        viewType1 = null;
        viewType2.setOnClickListener(null);
        viewType2 = null;
        viewType3.setOnClickListener(null);
        viewType3 = null;
        viewType4.setOnClickListener(null);
        viewType4 = null;
        viewType5.setOnClickListener(null);
        viewType5 = null;
    }
}
