/*
 * Connects CompanyInformationActivity's annotated fields and its click handler to the inflated
 * layout. The two-argument constructor finds each view by id in the source view, casts it to the
 * field's type and assigns it. It also attaches click listeners to four views, and each one
 * forwards to onViewClicked. unbind reverses all of this exactly once: it clears the fields and
 * detaches the listeners.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.FlowLayout;

public class CompanyInformationActivity_ViewBinding implements Unbinder {
  private CompanyInformationActivity target;

  /**
   * The views with click listeners are kept here so that unbind can detach their listeners later.
   */
  private View llBackClickable;
  private View tvTittleHintClickable;
  private View imgHeadClickable;
  private View btnEditClickable;

  @UiThread
  public CompanyInformationActivity_ViewBinding(CompanyInformationActivity target) {
    // The decor view is used as the lookup root, so the activity's layout must already be set on
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInformationActivity_ViewBinding(final CompanyInformationActivity target, View source) {
    this.target = target;
    
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    llBackClickable = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(llBackClickable, R.id.llBack, "field 'llBack'", LinearLayout.class);
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity.
    llBackClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The lookup and the cast to the field type are done in one call.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    tvTittleHintClickable = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(tvTittleHintClickable, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    imgHeadClickable = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(imgHeadClickable, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyTrade = Utils.findRequiredViewAsType(source, R.id.tv_company_trade, "field 'tvCompanyTrade'", TextView.class);
    target.tvCompanyScale = Utils.findRequiredViewAsType(source, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    target.imgLinkmanHeader = Utils.findRequiredViewAsType(source, R.id.img_linkman_header, "field 'imgLinkmanHeader'", ImageView.class);
    target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'tvLinkmanName'", TextView.class);
    target.tvLinkmanJob = Utils.findRequiredViewAsType(source, R.id.tv_linkman_job, "field 'tvLinkmanJob'", TextView.class);
    target.tvCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_company_introduce, "field 'tvCompanyIntroduce'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.rvCompanyPhoto = Utils.findRequiredViewAsType(source, R.id.rv_company_photo, "field 'rvCompanyPhoto'", RecyclerView.class);
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
    target.flLable = Utils.findRequiredViewAsType(source, R.id.fl_lable, "field 'flLable'", FlowLayout.class);
    btnEditClickable = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(btnEditClickable, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInformationActivity target = this.target;
    // A second unbind call fails loudly instead of silently clearing an already cleared activity.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    // After this point any use of these fields in the activity throws NullPointerException, so the
    // activity must not touch them after unbinding.
    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.imgHead = null;
    target.tvCompanyName = null;
    target.tvCompanyTrade = null;
    target.tvCompanyScale = null;
    target.imgLinkmanHeader = null;
    target.tvLinkmanName = null;
    target.tvLinkmanJob = null;
    target.tvCompanyIntroduce = null;
    target.tvCompanyAddress = null;
    target.rvCompanyPhoto = null;
    target.rvWelfare = null;
    target.flLable = null;
    target.btnEdit = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    llBackClickable.setOnClickListener(null);
    llBackClickable = null;
    tvTittleHintClickable.setOnClickListener(null);
    tvTittleHintClickable = null;
    imgHeadClickable.setOnClickListener(null);
    imgHeadClickable = null;
    btnEditClickable.setOnClickListener(null);
    btnEditClickable = null;
  }
}
