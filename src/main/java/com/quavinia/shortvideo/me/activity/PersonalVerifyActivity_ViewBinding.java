/*
 * Wires PersonalVerifyActivity's layout views into its package-level fields and routes clicks on
 * four views to its handlers through debounced listeners. The constructor needs the inflated
 * layout root as source; a missing or wrongly typed view throws and names the field or method in
 * its message. unbind undoes both halves and may run only once.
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

/**
 * One instance belongs to one activity; unbind clears it for good.
 */
public class PersonalVerifyActivity_ViewBinding implements Unbinder {
  private PersonalVerifyActivity target;

  /**
   * These view references are kept only so unbind can detach their click listeners.
   */
  private View addLicenceBtnView;

  private View imgAgreeView;

  private View submitBtnView;

  private View tvUploadView;

  public PersonalVerifyActivity_ViewBinding(final PersonalVerifyActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; the description string is what
    // the error names if the id is absent.
    view = Utils.findRequiredView(source, R.id.add_licence_btn, "field 'mAddLicenceBtn' and method 'onClickAddImageBtn'");
    target.mAddLicenceBtn = Utils.castView(view, R.id.add_licence_btn, "field 'mAddLicenceBtn'", ImageView.class);
    addLicenceBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // quick double tap does not open two pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImageBtn(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast into one call.
    target.mLicence = Utils.findRequiredViewAsType(source, R.id.licence, "field 'mLicence'", SimpleDraweeView.class);
    target.edtRealname = Utils.findRequiredViewAsType(source, R.id.edt_realname, "field 'edtRealname'", EditText.class);
    target.edtIdcode = Utils.findRequiredViewAsType(source, R.id.edt_idcode, "field 'edtIdcode'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'imgAgree' and method 'onImgAgreeClicked'");
    target.imgAgree = Utils.castView(view, R.id.img_agree, "field 'imgAgree'", ImageView.class);
    imgAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgAgreeClicked();
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The submit and upload views get listeners only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClickSubmitBtn'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onTvUploadClicked'");
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUploadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalVerifyActivity target = this.target;
    // A second call finds target already null and throws, which makes repeated unbinding visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of the layout it no longer
    // owns.
    target.mAddLicenceBtn = null;
    target.mLicence = null;
    target.edtRealname = null;
    target.edtIdcode = null;
    target.edtPhone = null;
    target.imgAgree = null;
    target.tvAgreement = null;

    // Each listener captures target, so removing it stops the views from holding the activity.
    addLicenceBtnView.setOnClickListener(null);
    addLicenceBtnView = null;
    imgAgreeView.setOnClickListener(null);
    imgAgreeView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
