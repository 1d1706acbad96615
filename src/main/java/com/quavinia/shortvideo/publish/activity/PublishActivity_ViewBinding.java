/*
 * Wires PublishActivity to its layout. The constructor looks up each required view in the source
 * view and stores the display views in the activity's fields. It forwards caption changes through
 * a TextWatcher to onContentTextChanged and attaches debounced click listeners that call the
 * activity's click methods. The clickable views and the watcher are also kept here, so unbind can
 * detach exactly what was attached and null the activity's fields. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.publish.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that to detect a repeated call.
   */
  private PublishActivity target;

  /**
   * Kept so unbind can remove this exact watcher instance from this exact view.
   */
  private View contentView;
  private TextWatcher contentTextWatcher;
  private View topicBtnView;
  private View atBtnView;
  private View qzDetailSelectView;
  private View zpDetailSelectView;
  private View ptDetailSelectView;
  private View placeContainerView;
  private View privacyContainerView;
  private View draftBtnView;
  private View publishBtnView;

  public PublishActivity_ViewBinding(PublishActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw IllegalStateException naming the quoted field or
    // method when the id is not found, so each of these views must exist in the layout.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    // The caption view serves both mContent and the watcher, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.content, "field 'mContent' and method 'onContentTextChanged'");
    target.mContent = Utils.castView(view, R.id.content, "field 'mContent'", EditText.class);
    contentView = view;
    // Only onTextChanged forwards. It fires for programmatic setText as well as typing, which is
    // why PublishActivity guards with ignoreTextChange and pendingSelection.
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        target.onContentTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.place, "field 'mPlace'", TextView.class);
    target.mPlaceOkImage = Utils.findRequiredViewAsType(source, R.id.place_ok_image, "field 'mPlaceOkImage'", ImageView.class);
    target.mPrivacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'mPrivacy'", TextView.class);
    target.mDetailTitleLabel = Utils.findRequiredViewAsType(source, R.id.detail_title_label, "field 'mDetailTitleLabel'", TextView.class);
    target.mDetailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mDetailTitle'", TextView.class);
    // The three selection images use the selected_bg ids, separate from the clickable
    // detail_select views bound below.
    target.mQzDetailSelect = Utils.findRequiredViewAsType(source, R.id.qz_detail_selected_bg, "field 'mQzDetailSelect'", ImageView.class);
    target.mZpDetailSelect = Utils.findRequiredViewAsType(source, R.id.zp_detail_selected_bg, "field 'mZpDetailSelect'", ImageView.class);
    target.mPtDetailSelect = Utils.findRequiredViewAsType(source, R.id.pt_detail_selected_bg, "field 'mPtDetailSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.topic_btn, "method 'onClickTopicBtn'");
    topicBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap on a button runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTopicBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_btn, "method 'onClickAtBtn'");
    atBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAtBtn(v);
      }
    });
    // The detail-select handlers take no View argument, so v is not passed on.
    view = Utils.findRequiredView(source, R.id.qz_detail_select, "method 'onClickQzDetailSelect'");
    qzDetailSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQzDetailSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.zp_detail_select, "method 'onClickZpDetailSelect'");
    zpDetailSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickZpDetailSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.pt_detail_select, "method 'onClickPtDetail'");
    ptDetailSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPtDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.place_container, "method 'onClickLocationContainer'");
    placeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLocationContainer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_container, "method 'onClickPrivacyContainer'");
    privacyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacyContainer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.draft_btn, "method 'onClickDraftBtn'");
    draftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDraftBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_btn, "method 'onClickPublishBtn'");
    publishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPublishBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.mCover = null;
    target.mContent = null;
    target.mPlace = null;
    target.mPlaceOkImage = null;
    target.mPrivacy = null;
    target.mDetailTitleLabel = null;
    target.mDetailTitle = null;
    target.mQzDetailSelect = null;
    target.mZpDetailSelect = null;
    target.mPtDetailSelect = null;

    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;
    // Clearing each listener stops the views from calling the released target.
    topicBtnView.setOnClickListener(null);
    topicBtnView = null;
    atBtnView.setOnClickListener(null);
    atBtnView = null;
    qzDetailSelectView.setOnClickListener(null);
    qzDetailSelectView = null;
    zpDetailSelectView.setOnClickListener(null);
    zpDetailSelectView = null;
    ptDetailSelectView.setOnClickListener(null);
    ptDetailSelectView = null;
    placeContainerView.setOnClickListener(null);
    placeContainerView = null;
    privacyContainerView.setOnClickListener(null);
    privacyContainerView = null;
    draftBtnView.setOnClickListener(null);
    draftBtnView = null;
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
  }
}
