/*
 * Assigns the fragment's `mTCBGMPannel` from the `tc_record_bgm_pannel` view under `source`, and
 * throws if that view is missing or is not a `TCBGMPannel`. `unbind()` clears the field once, and
 * a second call throws `IllegalStateException`.
 */
package com.quavinia.shortvideo.publish.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.publish.view.TCBGMPannel;

public class TCBGMSettingFragment_ViewBinding implements Unbinder {
  private TCBGMSettingFragment target;

  public TCBGMSettingFragment_ViewBinding(TCBGMSettingFragment target, View source) {
    this.target = target;

    target.mTCBGMPannel = Utils.findRequiredViewAsType(source, R.id.tc_record_bgm_pannel, "field 'mTCBGMPannel'", TCBGMPannel.class);
  }

  @Override
  public void unbind() {
    TCBGMSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTCBGMPannel = null;
  }
}
