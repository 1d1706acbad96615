/*
 * Binds the seven tier-display views of OpenVipFragment from the root view to its fields, and
 * nulls them in unbind. The binder holds the fragment only between construction and unbind. A
 * second unbind finds the target null and throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class OpenVipFragment_ViewBinding implements Unbinder {
  private OpenVipFragment target;

  @UiThread
  public OpenVipFragment_ViewBinding(OpenVipFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type. All
    // seven views must be in fragment_open_vip.
    target.imgVipGrade = Utils.findRequiredViewAsType(source, R.id.img_vip_grade, "field 'imgVipGrade'", ImageView.class);
    target.tvIndateText = Utils.findRequiredViewAsType(source, R.id.tv_indate_text, "field 'tvIndateText'", TextView.class);
    target.tvIndate = Utils.findRequiredViewAsType(source, R.id.tv_indate, "field 'tvIndate'", TextView.class);
    target.imgPositionNum = Utils.findRequiredViewAsType(source, R.id.img_position_num, "field 'imgPositionNum'", ImageView.class);
    target.tvPositionNum = Utils.findRequiredViewAsType(source, R.id.tv_position_num, "field 'tvPositionNum'", TextView.class);
    target.imgService = Utils.findRequiredViewAsType(source, R.id.img_service, "field 'imgService'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields marks this binder as spent even if a later line fails.
    this.target = null;

    target.imgVipGrade = null;
    target.tvIndateText = null;
    target.tvIndate = null;
    target.imgPositionNum = null;
    target.tvPositionNum = null;
    target.imgService = null;
    target.tvService = null;
  }
}
