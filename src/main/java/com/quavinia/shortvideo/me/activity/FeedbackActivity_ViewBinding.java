/*
 * Binds FeedbackActivity's inputs, image views and top bar button, and routes taps on the
 * add-image view to onAddImageClicked. unbind removes that listener and clears the fields.
 */
package com.quavinia.shortvideo.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's addImage field has been
   * nulled.
   */
  private View addImageView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.contentInput = Utils.findRequiredViewAsType(source, R.id.content_input, "field 'contentInput'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onAddImageClicked'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
    addImageView = view;
    // The debouncing listener drops taps that arrive before its posted re-enable runs on the main
    // thread, so a double tap opens a single action sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageClicked();
      }
    });
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.topBarRightTextBtn = Utils.findRequiredViewAsType(source, R.id.top_bar_right_text_btn, "field 'topBarRightTextBtn'", TextView.class);
    target.showImage = Utils.findRequiredViewAsType(source, R.id.show_image, "field 'showImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentInput = null;
    target.addImage = null;
    target.contactInput = null;
    target.topBarRightTextBtn = null;
    target.showImage = null;

    // Removing the listener stops later taps from calling into the released activity.
    addImageView.setOnClickListener(null);
    addImageView = null;
  }
}
