/*
 * Connects SendInterviewActivity to its layout. It assigns five TextViews and the note EditText to
 * the activity's fields. It then attaches click listeners to six views, ivBack, rlJob, rlPhone,
 * rlTime, rlAddress and btnSend, and each one forwards to onClick. None of these six views is
 * stored in the activity. They are kept here only so unbind can remove their listeners. unbind
 * clears the bindings once, and a second call throws.
 */
package com.quavinia.shortvideo.business.interview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SendInterviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SendInterviewActivity target;

  /**
   * Each of these six fields holds one view that received a listener, in the order the listeners
   * are attached.
   */
  private View view2131231104;

  private View view2131231439;

  private View view2131231457;

  private View view2131231472;

  private View view2131231416;

  private View view2131230828;

  @UiThread
  public SendInterviewActivity_ViewBinding(SendInterviewActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendInterviewActivity_ViewBinding(final SendInterviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tvPositionName, "field 'tvPositionName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The layout id is et_node but the field is etNode. The quoted text uses the field name in the
    // error thrown when the view is missing.
    target.etNode = Utils.findRequiredViewAsType(source, R.id.et_node, "field 'etNode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131231104 = view;
    // A debounced click forwards the tapped view to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlJob, "method 'onClick'");
    view2131231439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPhone, "method 'onClick'");
    view2131231457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTime, "method 'onClick'");
    view2131231472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddress, "method 'onClick'");
    view2131231416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Debouncing here means a quick double tap on send reaches onClick only once.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onClick'");
    view2131230828 = view;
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
    SendInterviewActivity target = this.target;
    // Throws on a second unbind instead of failing later on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonName = null;
    target.tvPositionName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.etNode = null;

    // Detaching the listeners keeps late clicks from reaching an activity whose fields are now
    // null.
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231439.setOnClickListener(null);
    view2131231439 = null;
    view2131231457.setOnClickListener(null);
    view2131231457 = null;
    view2131231472.setOnClickListener(null);
    view2131231472 = null;
    view2131231416.setOnClickListener(null);
    view2131231416 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
