/*
 * Binds InviteFriendActivity to its layout through ButterKnife. The constructor finds each
 * required view in the source view, stores it in the activity's field, and routes clicks on
 * ivShareFriend and ivBack to the activity's onClick through debouncing listeners. unbind reverses
 * this by clearing the fields and removing the listeners, and it works only once.
 */
package com.quavinia.shortvideo.business.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private InviteFriendActivity target;

  private View view2131231138;

  private View view2131231104;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.rbPoster = Utils.findRequiredViewAsType(source, R.id.rbPoster, "field 'rbPoster'", RadioButton.class);
    target.rbLink = Utils.findRequiredViewAsType(source, R.id.rbLink, "field 'rbLink'", RadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rgSelect, "field 'rgSelect'", RadioGroup.class);
    target.rlPoster = Utils.findRequiredViewAsType(source, R.id.rlPoster, "field 'rlPoster'", RelativeLayout.class);
    target.rlLink = Utils.findRequiredViewAsType(source, R.id.rlLink, "field 'rlLink'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The click views are kept in fields so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.ivShareFriend, "method 'onClick'");
    view2131231138 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onClick.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    target.rbPoster = null;
    target.rbLink = null;
    target.rgSelect = null;
    target.rlPoster = null;
    target.rlLink = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivQRCode = null;
    target.tvTittle = null;
    target.tvContent = null;

    // Removing the listener drops the only link from the view back to the activity, which each
    // anonymous listener holds as its captured target.
    view2131231138.setOnClickListener(null);
    view2131231138 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
  }
}
