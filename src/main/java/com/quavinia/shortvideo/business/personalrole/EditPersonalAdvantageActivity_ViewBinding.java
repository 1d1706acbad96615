/*
 * Looks up the title, the save label and the text field by id and assigns them into the activity's
 * fields. Clicks on the save label and on the back area are routed to onViewClicked. unbind
 * reverses every assignment and listener, so the views stop referring to the activity.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Binds the views and click handlers of EditPersonalAdvantageActivity.
 */
public class EditPersonalAdvantageActivity_ViewBinding implements Unbinder {
  private EditPersonalAdvantageActivity target;

  private View llBackClickView;

  private View tvTittleHintClickView;

  @UiThread
  public EditPersonalAdvantageActivity_ViewBinding(EditPersonalAdvantageActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalAdvantageActivity_ViewBinding(final EditPersonalAdvantageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    // tvTittleHint is looked up once and used both as a field and as a click source. castView
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintClickView = view;
    // The debouncing listener lets one click through and drops others until the main thread has
    // run past it, so a quick double tap on save normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackClickView = view;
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
    EditPersonalAdvantageActivity target = this.target;
    // Calling unbind twice throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvTittleHint = null;
    target.etContent = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvTittleHintClickView.setOnClickListener(null);
    tvTittleHintClickView = null;
  }
}
