/*
 * Wires ShareActivity's four clickable views (llInviteFriend, ivBack, llCompleteCV and
 * llCompleteVideo) to its onClick through debouncing listeners, and keeps each view so unbind can
 * detach it. No view fields are set on the activity. unbind only clears the target and the four
 * listeners, and a second call throws.
 */
package com.quavinia.shortvideo.business.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View view2131231272;

  private View view2131231104;

  private View view2131231262;

  private View view2131231263;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the source, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout, so all four views must exist.
    view = Utils.findRequiredView(source, R.id.llInviteFriend, "method 'onClick'");
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleteCV, "method 'onClick'");
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleteVideo, "method 'onClick'");
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Once target is null, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing each listener releases the activity that the anonymous listener captured.
    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
  }
}
