/*
 * Wires a VideoDetailActivity to its inflated layout: the constructor looks up each required view
 * by id, casts it into the activity's fields, and attaches debounced click listeners that forward
 * to the activity's handler methods. It keeps its own references to the three clickable views so
 * that unbind can detach their listeners later. unbind may run only once: it drops the target,
 * nulls the activity's view fields and clears each listener, and a second call throws
 * IllegalStateException.
 */
package com.quavinia.shortvideo.index.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private VideoDetailActivity target;

  private View addressContainerView;

  private View imageViewPagerView;

  private View telephoneContainerView;

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from the description string, if the id
    // is absent from source, so a layout that lacks any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.image_view_pager, "field 'mImageViewPager' and method 'onImageViewPagerClicked'");
    target.mImageViewPager = Utils.castView(view, R.id.image_view_pager, "field 'mImageViewPager'", ViewPager.class);
    imageViewPagerView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewPagerClicked();
      }
    });
    target.mImagePageIndex = Utils.findRequiredViewAsType(source, R.id.image_page_index, "field 'mImagePageIndex'", TextView.class);
    target.mImageTotalPage = Utils.findRequiredViewAsType(source, R.id.image_total_page, "field 'mImageTotalPage'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContact'", TextView.class);
    target.mTelephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // The telephone and address containers are bound only for their click handlers and no activity
    // field receives them, so this class keeps the only references used to detach them.
    view = Utils.findRequiredView(source, R.id.telephone_container, "method 'onClickTelephone'");
    telephoneContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTelephone();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_container, "method 'onClickAddress'");
    addressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddress();
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Makes unbind one-shot, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewPager = null;
    target.mImagePageIndex = null;
    target.mImageTotalPage = null;
    target.mTitle = null;
    target.mContact = null;
    target.mTelephone = null;
    target.mAddress = null;
    target.mContent = null;
    target.topBar = null;
    target.tips = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable after unbind.
    imageViewPagerView.setOnClickListener(null);
    imageViewPagerView = null;
    telephoneContainerView.setOnClickListener(null);
    telephoneContainerView = null;
    addressContainerView.setOnClickListener(null);
    addressContainerView = null;
  }
}
