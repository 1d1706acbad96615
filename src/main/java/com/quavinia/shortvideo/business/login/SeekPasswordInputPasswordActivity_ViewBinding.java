/*
 * Connects SeekPasswordInputPasswordActivity's fields to views in its layout and routes clicks on
 * four views to its onClick. The constructor finds each id under a root view and fails at once if
 * a required view is missing or has the wrong type. It keeps references to the clickable views so
 * unbind can detach their listeners. A binding may be unbound only once.
 */
package com.quavinia.shortvideo.business.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SeekPasswordInputPasswordActivity_ViewBinding implements Unbinder {
  private SeekPasswordInputPasswordActivity target;

  private View ivClear01View;
  private View ivClear02View;
  private View btnOkView;
  private View llBackView;

  @UiThread
  public SeekPasswordInputPasswordActivity_ViewBinding(SeekPasswordInputPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekPasswordInputPasswordActivity_ViewBinding(
      final SeekPasswordInputPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.etOncePassword = Utils.findRequiredViewAsType(source, R.id.etOncePassword, "field 'etOncePassword'", EditText.class);
    target.etTwicePassword = Utils.findRequiredViewAsType(source, R.id.etTwicePassword, "field 'etTwicePassword'", EditText.class);
    // ivClear01 is both a field and a click target, so the view is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ivClear01, "field 'ivClear01' and method 'onClick'");
    target.ivClear01 = Utils.castView(view, R.id.ivClear01, "field 'ivClear01'", ImageView.class);
    ivClear01View = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear02, "field 'ivClear02' and method 'onClick'");
    target.ivClear02 = Utils.castView(view, R.id.ivClear02, "field 'ivClear02'", ImageView.class);
    ivClear02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnOk and llBack have no field in the activity; only their listeners are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekPasswordInputPasswordActivity target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after binding is cleared.
    target.tvTittle = null;
    target.etOncePassword = null;
    target.etTwicePassword = null;
    target.ivClear01 = null;
    target.ivClear02 = null;

    // Removing each listener drops the view's reference to target held by the anonymous listener.
    ivClear01View.setOnClickListener(null);
    ivClear01View = null;
    ivClear02View.setOnClickListener(null);
    ivClear02View = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
