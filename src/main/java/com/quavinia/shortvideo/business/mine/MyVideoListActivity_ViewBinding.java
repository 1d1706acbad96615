/*
 * Connects the video list activity to its views by looking up two fields and routing the back
 * button's clicks to the activity's onClick. unbind reverses both steps, clearing the fields and
 * detaching that listener.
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

public class MyVideoListActivity_ViewBinding implements Unbinder {
  private MyVideoListActivity target;

  private View view2131231260;

  /**
   * When no root is given, the window's decor view is searched, so the activity's content view
   * must already be set.
   */
  @UiThread
  public MyVideoListActivity_ViewBinding(MyVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoListActivity_ViewBinding(final MyVideoListActivity target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rvVideoList, "field 'rvVideoList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    view2131231260 = view;
    // Rapid taps are debounced into a single click. The listener closure keeps the activity
    // referenced until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.rvVideoList = null;

    view2131231260.setOnClickListener(null);
    view2131231260 = null;
  }
}
