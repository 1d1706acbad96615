/*
 * Wires ManageJobIntentionActivity's three views and three click targets to its layout, and
 * releases them again in unbind. The constructor looks up each view by id through
 * Utils.findRequired*, which fails at bind time if an id is absent from the layout or has the
 * wrong type. Each click target gets a DebouncingOnClickListener that forwards to target.onClick.
 * Each such view is kept in a field so that unbind can detach its listener.
 */
package com.quavinia.shortvideo.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class ManageJobIntentionActivity_ViewBinding implements Unbinder {
  private ManageJobIntentionActivity target;

  private View view2131231476;

  private View view2131231260;

  private View view2131230809;

  @UiThread
  public ManageJobIntentionActivity_ViewBinding(ManageJobIntentionActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageJobIntentionActivity_ViewBinding(final ManageJobIntentionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tvWorkStatus, "field 'tvWorkStatus'", TextView.class);
    target.tvIntentionNum = Utils.findRequiredViewAsType(source, R.id.tvIntentionNum, "field 'tvIntentionNum'", TextView.class);
    target.rvJobIntention = Utils.findRequiredViewAsType(source, R.id.rvJobIntention, "field 'rvJobIntention'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlWorkStatus, "method 'onClick'");
    view2131231476 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main loop, so rapid repeated taps reach onClick once.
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
    view = Utils.findRequiredView(source, R.id.btnAddIntention, "method 'onClick'");
    view2131230809 = view;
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
    ManageJobIntentionActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkStatus = null;
    target.tvIntentionNum = null;
    target.rvJobIntention = null;

    // Removing the listeners drops the anonymous classes' reference to target, along with the view
    // references below.
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
