/*
 * Binds the company resume list activity's six fields from the source view and routes the back
 * button's clicks to onViewClicked. unbind clears those fields and detaches that listener. The
 * back button is both a field and a click target, so it is looked up once and used for both.
 */
package com.quavinia.shortvideo.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeListForCompanyActivity_ViewBinding implements Unbinder {
  private ResumeListForCompanyActivity target;

  private View view2131231260;

  @UiThread
  public ResumeListForCompanyActivity_ViewBinding(ResumeListForCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeListForCompanyActivity_ViewBinding(final ResumeListForCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.rvTalentList = Utils.findRequiredViewAsType(source, R.id.rvTalentList, "field 'rvTalentList'", RecyclerView.class);
    // The back button is found once without a type. castView then checks that it is a LinearLayout
    // before storing it, and throws IllegalStateException if it is not. The same view object is
    // kept in the field for unbind.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTittleHint = Utils.findRequiredViewAsType(source, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeListForCompanyActivity target = this.target;
    // Throws on a repeated unbind, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.rvTalentList = null;
    target.llBack = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.mRefreshLayout = null;

    // Detaching the listener removes the closure's reference to the activity from the back button.
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
  }
}
