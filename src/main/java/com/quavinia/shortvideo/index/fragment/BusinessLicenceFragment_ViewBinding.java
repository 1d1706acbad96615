/*
 * Attaches the fragment's close handler to two views, the close image and the space view, so
 * tapping either one pops the fragment; unbind detaches both listeners and throws if it is called
 * again.
 */
package com.quavinia.shortvideo.index.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class BusinessLicenceFragment_ViewBinding implements Unbinder {
  private BusinessLicenceFragment target;

  private View imgCloseView;

  private View spaceView;

  public BusinessLicenceFragment_ViewBinding(final BusinessLicenceFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The space view reuses onViewClicked, so it closes the fragment just as the close image does.
    view = Utils.findRequiredView(source, R.id.space_view, "method 'onViewClicked'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // No fields of the fragment are cleared here; only the click listeners and the stored view
    // references are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
