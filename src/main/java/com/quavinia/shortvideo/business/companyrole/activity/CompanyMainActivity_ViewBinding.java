/*
 * Connects CompanyMainActivity's annotated fields and its click handler to the inflated layout.
 * The constructor finds each view by id and casts it to its field type. It attaches debounced
 * click listeners to the head and back images that forward to onViewClicked. unbind can run only
 * once; it clears the fields and removes those two listeners.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.NoScrollViewPager;

public class CompanyMainActivity_ViewBinding implements Unbinder {
  private CompanyMainActivity target;

  private View imgHeadClickable;
  private View imgBackClickable;

  @UiThread
  public CompanyMainActivity_ViewBinding(CompanyMainActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMainActivity_ViewBinding(final CompanyMainActivity target, View source) {
    this.target = target;
    
    // The head and back images are kept because they receive listeners that unbind must remove
    // later.
    imgHeadClickable = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(imgHeadClickable, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyLable = Utils.findRequiredViewAsType(source, R.id.tv_company_lable, "field 'tvCompanyLable'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The view found for vp_content must be a NoScrollViewPager, or the cast fails.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    imgBackClickable = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(imgBackClickable, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMainActivity target = this.target;
    // Calling unbind twice throws instead of clearing an already cleared activity.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    target.imgHead = null;
    target.tvCompanyName = null;
    target.tvCompanyLable = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.imgBack = null;

    // Detaching the listeners drops their references to the activity held by the views.
    imgHeadClickable.setOnClickListener(null);
    imgHeadClickable = null;
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
  }
}
