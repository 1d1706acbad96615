/*
 * Wires the enterprise-data activity's views and click handling. The constructor looks up nineteen
 * views by id in a root view, casts each to its declared widget type and stores it in the
 * activity's fields. Seventeen of those views also get a click listener that forwards the tapped
 * view to the activity's single onViewClicked(View). Those seventeen clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after clearing the activity's
 * fields. Binding must run after the layout exists, and unbind may run only once.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class EnterpriseDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private EnterpriseDataActivity target;

  /**
   * Each *View field holds a clickable view apart from the activity's own field, so unbind can
   * still reach the view and remove its listener after the activity's reference is nulled.
   */
  private View layoutWarnView;

  private View llBackView;

  private View tvTittleView;

  private View tvHintView;

  private View tittleBarView;

  private View tvNumView;

  private View tvDataView;

  private View tvHeaderWarnView;

  private View tvInputNameView;

  private View tvCompanyView;

  private View tvMyJobView;

  private View tvCompanyAddressView;

  private View tvCompanyWelfareView;

  private View tvEmileView;

  private View tvCompanyAreaView;

  private View imgHeadView;

  private View btnNextView;

  @UiThread
  public EnterpriseDataActivity_ViewBinding(EnterpriseDataActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseDataActivity_ViewBinding(final EnterpriseDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. etHouseCode gets no click listener, so it has no matching
    // *View field here.
    target.etHouseCode = Utils.findRequiredViewAsType(source, R.id.et_house_code, "field 'etHouseCode'", EditText.class);
    // A view that has both a field and a click handler is found once and cast separately, so one
    // View instance serves both the field and the listener. The description string is what appears
    // in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_warn, "field 'layoutWarn' and method 'onViewClicked'");
    target.layoutWarn = Utils.castView(view, R.id.layout_warn, "field 'layoutWarn'", RelativeLayout.class);
    layoutWarnView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread after a previous one, so a quick double tap reaches onViewClicked only once. The
    // tapped view is passed on so the activity can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTittle, "field 'tvTittle' and method 'onViewClicked'");
    target.tvTittle = Utils.castView(view, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    tvTittleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tvTittleHint is bound to the field named tvHint, so clicks on it reach
    // onViewClicked with id R.id.tvTittleHint.
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvHint'", TextView.class);
    tvHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tittleBar, "field 'tittleBar' and method 'onViewClicked'");
    target.tittleBar = Utils.castView(view, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    tittleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWarn is display-only: no listener is set on it, and unbind only clears the field.
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_warn, "field 'tvHeaderWarn' and method 'onViewClicked'");
    target.tvHeaderWarn = Utils.castView(view, R.id.tv_header_warn, "field 'tvHeaderWarn'", TextView.class);
    tvHeaderWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_name, "field 'tvInputName' and method 'onViewClicked'");
    target.tvInputName = Utils.castView(view, R.id.tv_input_name, "field 'tvInputName'", TextView.class);
    tvInputNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_job, "field 'tvMyJob' and method 'onViewClicked'");
    target.tvMyJob = Utils.castView(view, R.id.tv_my_job, "field 'tvMyJob'", TextView.class);
    tvMyJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress' and method 'onViewClicked'");
    target.tvCompanyAddress = Utils.castView(view, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    tvCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_welfare, "field 'tvCompanyWelfare' and method 'onViewClicked'");
    target.tvCompanyWelfare = Utils.castView(view, R.id.tv_company_welfare, "field 'tvCompanyWelfare'", TextView.class);
    tvCompanyWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emile, "field 'tvEmile' and method 'onViewClicked'");
    target.tvEmile = Utils.castView(view, R.id.tv_emile, "field 'tvEmile'", TextView.class);
    tvEmileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field keeps the underscore name tv_company_area while its holder here is
    // tvCompanyAreaView. Renaming either one must be mirrored in unbind.
    view = Utils.findRequiredView(source, R.id.tv_company_area, "field 'tv_company_area' and method 'onViewClicked'");
    target.tv_company_area = Utils.castView(view, R.id.tv_company_area, "field 'tv_company_area'", TextView.class);
    tvCompanyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    EnterpriseDataActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding, so
    // callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any later read of these fields in the activity yields null, so
    // activity code running after unbind must not touch them.
    target.etHouseCode = null;
    target.layoutWarn = null;
    target.llBack = null;
    target.tvTittle = null;
    target.tvHint = null;
    target.tittleBar = null;
    target.tvWarn = null;
    target.tvNum = null;
    target.tvData = null;
    target.tvHeaderWarn = null;
    target.tvInputName = null;
    target.tvCompany = null;
    target.tvMyJob = null;
    target.tvCompanyAddress = null;
    target.tvCompanyWelfare = null;
    target.tvEmile = null;
    target.tv_company_area = null;
    target.imgHead = null;
    target.btnNext = null;

    // Each listener captures the activity, so detaching it removes the path from the view back to
    // the activity. The holders are used because this binding owns them and set them for exactly
    // the views that got listeners.
    layoutWarnView.setOnClickListener(null);
    layoutWarnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleView.setOnClickListener(null);
    tvTittleView = null;
    tvHintView.setOnClickListener(null);
    tvHintView = null;
    tittleBarView.setOnClickListener(null);
    tittleBarView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    tvHeaderWarnView.setOnClickListener(null);
    tvHeaderWarnView = null;
    tvInputNameView.setOnClickListener(null);
    tvInputNameView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvMyJobView.setOnClickListener(null);
    tvMyJobView = null;
    tvCompanyAddressView.setOnClickListener(null);
    tvCompanyAddressView = null;
    tvCompanyWelfareView.setOnClickListener(null);
    tvCompanyWelfareView = null;
    tvEmileView.setOnClickListener(null);
    tvEmileView = null;
    tvCompanyAreaView.setOnClickListener(null);
    tvCompanyAreaView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
