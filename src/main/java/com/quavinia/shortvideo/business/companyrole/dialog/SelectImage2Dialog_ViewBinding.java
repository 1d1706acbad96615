/*
 * ButterKnife binding for SelectImage2Dialog: for each of the three option text views it finds the
 * view under the root, stores it in the dialog's field, keeps it in a private field and attaches a
 * debounced listener that passes the tapped view to onViewClicked, which switches on its id.
 * unbind clears the three dialog fields and, for each kept view, removes the listener and drops
 * the reference.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SelectImage2Dialog_ViewBinding implements Unbinder {
  private SelectImage2Dialog target;

  private View view2131231939;

  private View view2131231930;

  private View view2131231816;

  @UiThread
  public SelectImage2Dialog_ViewBinding(SelectImage2Dialog target) {
    // With the decor view as root, the lookups succeed only after the dialog's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectImage2Dialog_ViewBinding(final SelectImage2Dialog target, View source) {
    this.target = target;

    // Reused for each lookup; the three private view fields keep each result for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_take_picture, "field 'tvTakePicture' and method 'onViewClicked'");
    target.tvTakePicture = Utils.castView(view, R.id.tv_take_picture, "field 'tvTakePicture'", TextView.class);
    view2131231939 = view;
    // All three listeners forward the clicked view, so onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_image, "field 'tvSelectImage' and method 'onViewClicked'");
    target.tvSelectImage = Utils.castView(view, R.id.tv_select_image, "field 'tvSelectImage'", TextView.class);
    view2131231930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131231816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImage2Dialog target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakePicture = null;
    target.tvSelectImage = null;
    target.tvCancle = null;

    view2131231939.setOnClickListener(null);
    view2131231939 = null;
    view2131231930.setOnClickListener(null);
    view2131231930 = null;
    view2131231816.setOnClickListener(null);
    view2131231816 = null;
  }
}
