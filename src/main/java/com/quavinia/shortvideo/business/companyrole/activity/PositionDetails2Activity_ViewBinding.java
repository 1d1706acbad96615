/*
 * Looks up each required view of an activity's screen by id in a source view tree, stores it in
 * the matching field of the activity, and hooks the clickable views to the activity's single click
 * handler. Lookups run in constructor order, and the first missing id or wrong view type throws,
 * leaving the fields assigned so far in place. The binding keeps its own references to the
 * clickable views so that unbind can take their listeners off. It also clears its target reference
 * first, which is what makes any later unbind call fail.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.quavinia.shortvideo.widget.FlowLayout;

/**
 * Binds the views of PositionDetails2Activity from a view tree and routes clicks on five of them to
 * target.onViewClicked. unbind() reverses both. Each instance binds once and can be unbound once.
 */
public class PositionDetails2Activity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/unbound flag for unbind: non-null from construction until the first
   * unbind, null afterwards.
   */
  private PositionDetails2Activity target;

  /**
   * Each View field in this class holds the untyped view that got a listener, kept apart from the
   * activity's typed field so that unbind can detach the listener whatever the activity has since
   * done with its own field.
   */
  private View llBackView;

  private View layoutCompanyView;

  private View btnIwanttoView;

  private View btnEditView;

  private View btnLinkView;

  /**
   * Binds against the whole window decor tree, so the content view must already be set; otherwise
   * the first required lookup throws.
   */
  @UiThread
  public PositionDetails2Activity_ViewBinding(PositionDetails2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view; every id looked up below must exist under source, or construction stops
   * with an exception.
   */
  @UiThread
  public PositionDetails2Activity_ViewBinding(final PositionDetails2Activity target, View source) {
    this.target = target;

    // One local is reused for each clickable view so that the same lookup result can be cast for
    // the activity field, stored for unbind and given the listener.
    View view;
    // The description string is used only in the exception message when the id is absent, and it
    // names both the field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread runs the re-enable
    // posted by the previous tap. That gate is shared by every such listener, so two
    // near-simultaneous taps on different buttons do not both reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one method, so onViewClicked has to tell them apart
        // by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one step; a view of another class under the id
    // throws instead of being stored.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvTittleHint = Utils.findRequiredViewAsType(source, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    // The company row follows the same three steps as llBack: it is cast for the activity field,
    // kept for unbind and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_company, "field 'layoutCompany' and method 'onViewClicked'");
    target.layoutCompany = Utils.castView(view, R.id.layout_company, "field 'layoutCompany'", RelativeLayout.class);
    layoutCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iwantto, "field 'btnIwantto' and method 'onViewClicked'");
    target.btnIwantto = Utils.castView(view, R.id.btn_iwantto, "field 'btnIwantto'", Button.class);
    btnIwanttoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNoVideo = Utils.findRequiredViewAsType(source, R.id.layout_no_video, "field 'layoutNoVideo'", LinearLayout.class);
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobSaraly = Utils.findRequiredViewAsType(source, R.id.tv_job_saraly, "field 'tvJobSaraly'", TextView.class);
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    target.tvJobEdu = Utils.findRequiredViewAsType(source, R.id.tv_job_edu, "field 'tvJobEdu'", TextView.class);
    target.tvJobExp = Utils.findRequiredViewAsType(source, R.id.tv_job_exp, "field 'tvJobExp'", TextView.class);
    target.progressCricle = Utils.findRequiredViewAsType(source, R.id.progress_cricle, "field 'progressCricle'", CircleProgressBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.progressAdress = Utils.findRequiredViewAsType(source, R.id.progress_adress, "field 'progressAdress'", ProgressBar.class);
    target.tvAddressNum = Utils.findRequiredViewAsType(source, R.id.tv_address_num, "field 'tvAddressNum'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.progressJob = Utils.findRequiredViewAsType(source, R.id.progress_job, "field 'progressJob'", ProgressBar.class);
    target.tvSaraly = Utils.findRequiredViewAsType(source, R.id.tv_saraly, "field 'tvSaraly'", TextView.class);
    target.progressSaraly = Utils.findRequiredViewAsType(source, R.id.progress_saraly, "field 'progressSaraly'", ProgressBar.class);
    target.tvJobDiscribe = Utils.findRequiredViewAsType(source, R.id.tv_job_discribe, "field 'tvJobDiscribe'", TextView.class);
    target.progressJobDiscribe = Utils.findRequiredViewAsType(source, R.id.progress_job_discribe, "field 'progressJobDiscribe'", ProgressBar.class);
    target.tvJobDetails = Utils.findRequiredViewAsType(source, R.id.tv_job_details, "field 'tvJobDetails'", TextView.class);
    target.flLable = Utils.findRequiredViewAsType(source, R.id.fl_lable, "field 'flLable'", FlowLayout.class);
    target.imgCompanyHeader = Utils.findRequiredViewAsType(source, R.id.img_company_header, "field 'imgCompanyHeader'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyDisc = Utils.findRequiredViewAsType(source, R.id.tv_company_disc, "field 'tvCompanyDisc'", TextView.class);
    target.imgGo = Utils.findRequiredViewAsType(source, R.id.img_go, "field 'imgGo'", ImageView.class);
    target.myMap = Utils.findRequiredViewAsType(source, R.id.my_map, "field 'myMap'", MapView.class);
    target.tvLinkNum = Utils.findRequiredViewAsType(source, R.id.tv_link_num, "field 'tvLinkNum'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvInterestNum = Utils.findRequiredViewAsType(source, R.id.tv_interest_num, "field 'tvInterestNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    // Lookups follow declaration order, not clickability, so a missing btn_edit throws only after
    // every earlier field and listener has been set.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'btnLink' and method 'onViewClicked'");
    target.btnLink = Utils.castView(view, R.id.btn_link, "field 'btnLink'", Button.class);
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPositionNum = Utils.findRequiredViewAsType(source, R.id.tv_position_num, "field 'tvPositionNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionDetails2Activity target = this.target;
    // For example, unbind() followed by unbind() succeeds the first time and throws here the
    // second time, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so activity code that reads them after
    // unbind gets a NullPointerException.
    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.layoutCompany = null;
    target.btnIwantto = null;
    target.layoutNoVideo = null;
    target.vpVideo = null;
    target.tvJobName = null;
    target.tvJobSaraly = null;
    target.tvJobAddress = null;
    target.tvJobEdu = null;
    target.tvJobExp = null;
    target.progressCricle = null;
    target.tvAddress = null;
    target.progressAdress = null;
    target.tvAddressNum = null;
    target.tvJob = null;
    target.progressJob = null;
    target.tvSaraly = null;
    target.progressSaraly = null;
    target.tvJobDiscribe = null;
    target.progressJobDiscribe = null;
    target.tvJobDetails = null;
    target.flLable = null;
    target.imgCompanyHeader = null;
    target.tvCompanyName = null;
    target.tvCompanyDisc = null;
    target.imgGo = null;
    target.myMap = null;
    target.tvLinkNum = null;
    target.tvSeeNum = null;
    target.tvInterestNum = null;
    target.tvShareNum = null;
    target.btnEdit = null;
    target.rvWelfare = null;
    target.btnLink = null;
    target.tvPositionNum = null;

    // The anonymous listeners captured the constructor's final target parameter, not this.target,
    // so clearing this.target alone would still let taps reach the activity; removing each
    // listener is what cuts that path.
    llBackView.setOnClickListener(null);
    llBackView = null;
    layoutCompanyView.setOnClickListener(null);
    layoutCompanyView = null;
    btnIwanttoView.setOnClickListener(null);
    btnIwanttoView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
  }
}
