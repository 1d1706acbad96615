/*
 * Connects PositionManageActivity's fields to the views in its layout by id, and sends clicks on
 * the back area, the hint text and the publish button to onViewClicked. The three clickable views
 * are kept in fields so unbind can remove their listeners. unbind nulls the activity's view
 * fields, and a second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PositionManageActivity_ViewBinding implements Unbinder {
  private PositionManageActivity target;

  private View llBackClickView;

  private View tvTittleHintClickView;

  private View btnPublishClickView;

  @UiThread
  public PositionManageActivity_ViewBinding(PositionManageActivity target) {
    // Looks up views under the activity window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionManageActivity_ViewBinding(final PositionManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    target.rvJobList = Utils.findRequiredViewAsType(source, R.id.rv_job_list, "field 'rvJobList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    btnPublishClickView = view;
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
    PositionManageActivity target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields so that a
    // repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.rvJobList = null;
    target.btnPublish = null;

    // Listeners are removed so the views no longer hold a reference to the activity after
    // unbinding.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvTittleHintClickView.setOnClickListener(null);
    tvTittleHintClickView = null;
    btnPublishClickView.setOnClickListener(null);
    btnPublishClickView = null;
  }
}
