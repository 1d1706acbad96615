/*
 * Wires QrCodeActivity's container, QR image, avatar and nickname views into its fields, and binds
 * two views each to the save and scan handlers, so the button and its caption act alike. unbind
 * clears the fields and all four listeners and may run only once.
 */
package com.quavinia.shortvideo.me.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

/**
 * Lives for one activity; after unbind it cannot be reused.
 */
public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  /**
   * The button and its caption text are separate views, so each needs its own reference for
   * unbind.
   */
  private View saveBtnView;

  private View saveTextView;

  private View qrScanBtnView;

  private View qrScanTextView;

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mQrCodeContainer = Utils.findRequiredViewAsType(source, R.id.qr_code_container, "field 'mQrCodeContainer'", ViewGroup.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrCode'", ImageView.class);
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    // The four clickable views have no fields on the activity; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClickSave'");
    saveBtnView = view;
    // Debouncing ignores repeat taps until the main thread re-enables clicks, so a double tap does
    // not save the image twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // The caption triggers the same save as the button.
    view = Utils.findRequiredView(source, R.id.save_text, "method 'onClickSave'");
    saveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_scan_btn, "method 'onClickQrScan'");
    qrScanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQrScan();
      }
    });
    // The scan caption opens the scanner just as the scan button does.
    view = Utils.findRequiredView(source, R.id.qr_scan_text, "method 'onClickQrScan'");
    qrScanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQrScan();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrCodeContainer = null;
    target.mQrCode = null;
    target.mHeadPic = null;
    target.mNickname = null;

    // Each of the four listeners captures target, so every one must be cleared to release the
    // activity.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    saveTextView.setOnClickListener(null);
    saveTextView = null;
    qrScanBtnView.setOnClickListener(null);
    qrScanBtnView = null;
    qrScanTextView.setOnClickListener(null);
    qrScanTextView = null;
  }
}
