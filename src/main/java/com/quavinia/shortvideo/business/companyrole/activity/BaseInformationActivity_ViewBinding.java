/*
 * Binds the eleven view fields of BaseInformationActivity from the window's decor view and wires
 * seven of them to onViewClicked. Each clicked view is kept so unbind can detach its listener.
 * unbind clears the activity's fields and listeners, and throws if called twice.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class BaseInformationActivity_ViewBinding implements Unbinder {
    private BaseInformationActivity target;

    /**
     * One field per clickable view, in binding order: avatar, man, woman, birthday, job, back and
     * save hint.
     */
    private View view2131231059;
    private View view2131231378;
    private View view2131231379;
    private View view2131231815;
    private View view2131231873;
    private View view2131231260;
    private View view2131231793;

    @UiThread
    public BaseInformationActivity_ViewBinding(BaseInformationActivity target) {
        // Uses the decor view, so the lookup covers the layout set on the activity. Binding before
        // that content exists would fail on the first required view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseInformationActivity_ViewBinding(final BaseInformationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is missing, and
        // castView throws on a type mismatch, naming the field in its message.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        view2131231059 = view;
        // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked,
        // whose switch decides what each id does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call, with no stored view
        // and no listener.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.radio_man, "field 'radioMan' and method 'onViewClicked'");
        target.radioMan = Utils.castView(view, R.id.radio_man, "field 'radioMan'", RadioButton.class);
        view2131231378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radioWoman' and method 'onViewClicked'");
        target.radioWoman = Utils.castView(view, R.id.radio_woman, "field 'radioWoman'", RadioButton.class);
        view2131231379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_brithday, "field 'tvBrithday' and method 'onViewClicked'");
        target.tvBrithday = Utils.castView(view, R.id.tv_brithday, "field 'tvBrithday'", TextView.class);
        view2131231815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onViewClicked'");
        target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
        view2131231873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view2131231260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
        // The title hint acts as the save button: its click reaches the tvTittleHint case in
        // onViewClicked, which calls getAllDate.
        view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
        target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
        view2131231793 = view;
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
        BaseInformationActivity target = this.target;
        // Nulling target first makes any second call fail here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven fields are cleared, including the four views that have no listener.
        target.imgHead = null;
        target.etName = null;
        target.radioMan = null;
        target.radioWoman = null;
        target.tvBrithday = null;
        target.tvJob = null;
        target.etWx = null;
        target.etEmail = null;
        target.llBack = null;
        target.tvTittle = null;
        target.tvTittleHint = null;

        // Each of the seven stored views drops its listener, which held a reference to the
        // activity.
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
        view2131231378.setOnClickListener(null);
        view2131231378 = null;
        view2131231379.setOnClickListener(null);
        view2131231379 = null;
        view2131231815.setOnClickListener(null);
        view2131231815 = null;
        view2131231873.setOnClickListener(null);
        view2131231873 = null;
        view2131231260.setOnClickListener(null);
        view2131231260 = null;
        view2131231793.setOnClickListener(null);
        view2131231793 = null;
    }
}
