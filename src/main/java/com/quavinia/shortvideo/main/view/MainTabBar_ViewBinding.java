package com.quavinia.shortvideo.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Wires click handlers for the four tab buttons and the publish button of MainTabBar, and keeps
 * each button so unbind can remove the handler again.
 */
public class MainTabBar_ViewBinding implements Unbinder {
  private MainTabBar target;

  private View indexBtn;

  private View feedBtn;

  private View messageBtn;

  private View meBtn;

  private View publishBtn;

  public MainTabBar_ViewBinding(final MainTabBar target, View source) {
    this.target = target;

    View view;
    // Each tab button forwards to onClickTabBtn, which tells tabs apart by the clicked view's id,
    // so one handler serves all four.
    view = Utils.findRequiredView(source, R.id.index_btn, "method 'onClickTabBtn'");
    indexBtn = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before they reach the tab
    // bar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_btn, "method 'onClickTabBtn'");
    feedBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_btn, "method 'onClickTabBtn'");
    messageBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn, "method 'onClickTabBtn'");
    meBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabBtn(p0);
      }
    });
    // Publish has its own handler and does not change the selected tab.
    view = Utils.findRequiredView(source, R.id.publish_btn, "method 'onClickPublishBtn'");
    publishBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublishBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the buttons from keeping a reference to the tab bar through the
    // anonymous handlers.
    indexBtn.setOnClickListener(null);
    indexBtn = null;
    feedBtn.setOnClickListener(null);
    feedBtn = null;
    messageBtn.setOnClickListener(null);
    messageBtn = null;
    meBtn.setOnClickListener(null);
    meBtn = null;
    publishBtn.setOnClickListener(null);
    publishBtn = null;
  }
}
