/*
 * Wires MessageFragment to its view: it finds the top-bar title and back button by id and attaches
 * click listeners to eight views, an icon and a text label for each of fans, love, @ and comment,
 * so either view of a pair calls the same onClick method. Each clickable view is stored in a field
 * so that unbind can detach its listener, and unbind clears every reference exactly once.
 */
package com.quavinia.shortvideo.message.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class MessageFragment_ViewBinding implements Unbinder {

  private MessageFragment target;

  /**
   * Holds the fans icon only so unbind can remove its listener; the seven fields below do the same
   * for the other clickable views.
   */
  private View fansBtnView;

  private View fansTextView;

  private View loveBtnView;

  private View loveTextView;

  private View atBtnView;

  private View atTextView;

  private View commentBtnView;

  private View commentTextView;

  /**
   * target is final because the anonymous listeners capture it; they keep calling the fragment
   * even after this.target is cleared, which is why unbind also removes each listener.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field; the typed lookups also throw
    // when the view is not of the given class.
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'",
        TextView.class);
    target.mTopBarBackBtn = Utils.findRequiredViewAsType(source, R.id.top_bar_back_btn, "field 'mTopBarBackBtn'",
        ImageButton.class);
    view = Utils.findRequiredView(source, R.id.fans_btn, "method 'onClickFans'");
    fansBtnView = view;
    // The debouncing listener suppresses a click that lands right after another, so a fast double
    // tap does not open FollowMessageActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFans(p0);
      }
    });
    // The label shares the icon's handler, so tapping the word or the icon opens the same screen;
    // p0 is whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.fans_text, "method 'onClickFans'");
    fansTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFans(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_btn, "method 'onClickLove'");
    loveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLove(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_text, "method 'onClickLove'");
    loveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLove(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_btn, "method 'onClickAt'");
    atBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_text, "method 'onClickAt'");
    atTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_btn, "method 'onClickComment'");
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_text, "method 'onClickComment'");
    commentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComment(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws here because the first already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopBarTitle = null;
    target.mTopBarBackBtn = null;

    // Detaching listeners stops later taps from reaching the fragment through the captured target
    // once bindings are cleared.
    fansBtnView.setOnClickListener(null);
    fansBtnView = null;
    fansTextView.setOnClickListener(null);
    fansTextView = null;
    loveBtnView.setOnClickListener(null);
    loveBtnView = null;
    loveTextView.setOnClickListener(null);
    loveTextView = null;
    atBtnView.setOnClickListener(null);
    atBtnView = null;
    atTextView.setOnClickListener(null);
    atTextView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    commentTextView.setOnClickListener(null);
    commentTextView = null;
  }
}
