/*
 * Binds BusinessVerifyActivity's form views and click handlers. Each required view is found in
 * source and stored in the activity's field, and each tappable view gets a debounced listener that
 * forwards to a handler. Some views share a handler: add_licence_btn and tv_upload both call
 * onClickAddImageBtn, and person_add_licence_btn and person_tv_upload both call
 * onPersonTvUploadClicked. Every view with a listener is also kept in a private field so that
 * unbind can detach it, and unbind works only once.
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

public class BusinessVerifyActivity_ViewBinding implements Unbinder {
  private BusinessVerifyActivity target;

  private View addLicenceBtnView;
  private View smsBtnView;
  private View imgAgreeView;
  private View submitBtnView;
  private View uploadView;
  private View personAddLicenceView;
  private View personUploadView;
  private View licenceTipView;

  public BusinessVerifyActivity_ViewBinding(final BusinessVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", EditText.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", EditText.class);
    // A view that is both a field and a click target is looked up once and then cast, so one
    // lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.add_licence_btn, "field 'mAddLicenceBtn' and method 'onClickAddImageBtn'");
    target.mAddLicenceBtn = Utils.castView(view, R.id.add_licence_btn, "field 'mAddLicenceBtn'", ImageView.class);
    addLicenceBtnView = view;
    // DebouncingOnClickListener ignores a tap that arrives right after one it has just handled, so
    // a double tap starts the image picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImageBtn(p0);
      }
    });
    target.mLicence = Utils.findRequiredViewAsType(source, R.id.licence, "field 'mLicence'", SimpleDraweeView.class);
    target.mPersonLicence = Utils.findRequiredViewAsType(source, R.id.person_licence, "field 'mPersonLicence'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.sms_btn, "field 'smsBtn' and method 'onSmsBtnClicked'");
    target.smsBtn = Utils.castView(view, R.id.sms_btn, "field 'smsBtn'", TextView.class);
    smsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The SMS handler takes no view argument and reads the mobile field itself.
        target.onSmsBtnClicked();
      }
    });
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verifyCode, "field 'tvVerifyCode'", EditText.class);
    // tvInvoice is the field that the submit handler reads and checks as the e-mail.
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", EditText.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", EditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'imgAgree' and method 'onImgAgreeClicked'");
    target.imgAgree = Utils.castView(view, R.id.img_agree, "field 'imgAgree'", ImageView.class);
    imgAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each tap flips the activity's agreed flag and swaps the icon to match.
        target.onImgAgreeClicked();
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClickSubmitBtn'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitBtn(p0);
      }
    });
    // This second view calls the same handler, so both start the picker with the licence request
    // code.
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClickAddImageBtn'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImageBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_add_licence_btn, "method 'onPersonTvUploadClicked'");
    personAddLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonTvUploadClicked();
      }
    });
    // Like the personal licence button, this view starts the picker with the personal licence
    // request code.
    view = Utils.findRequiredView(source, R.id.person_tv_upload, "method 'onPersonTvUploadClicked'");
    personUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonTvUploadClicked();
      }
    });
    // The tip calls onLicenceTipClicked, which ignores the tap while its fragment is already
    // added.
    view = Utils.findRequiredView(source, R.id.licence_tip, "method 'onLicenceTipClicked'");
    licenceTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLicenceTipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessVerifyActivity target = this.target;
    // A cleared target means unbind already ran. Failing here keeps a second call from working on
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twelve fields leaves the activity holding no views after unbinding.
    target.mNickname = null;
    target.mMobile = null;
    target.mAddLicenceBtn = null;
    target.mLicence = null;
    target.mPersonLicence = null;
    target.smsBtn = null;
    target.tvVerifyCode = null;
    target.tvInvoice = null;
    target.tvInviteCode = null;
    target.tvAgreement = null;
    target.imgAgree = null;
    target.mAddress = null;

    // Each listener is removed before its reference is dropped, so none of the eight stored views
    // forwards taps to the activity afterwards.
    addLicenceBtnView.setOnClickListener(null);
    addLicenceBtnView = null;
    smsBtnView.setOnClickListener(null);
    smsBtnView = null;
    imgAgreeView.setOnClickListener(null);
    imgAgreeView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    personAddLicenceView.setOnClickListener(null);
    personAddLicenceView = null;
    personUploadView.setOnClickListener(null);
    personUploadView = null;
    licenceTipView.setOnClickListener(null);
    licenceTipView = null;
  }
}
