/*
 * Connects CommentPopFragment to its layout: each required view is found by id and stored in the
 * fragment's fields, and clicks on five views plus text changes in the comment input are forwarded
 * to the fragment's handlers. Both close buttons and the space view route to onClickToClose, while
 * the send and at buttons route to onClickSend and onClickAtBtn. Every view that gets a listener
 * is also kept here so unbind can detach it; unbind runs once, nulling the fragment's fields
 * before removing the listeners, and throws if called again.
 */
package com.quavinia.shortvideo.index.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CommentPopFragment_ViewBinding implements Unbinder {
  private CommentPopFragment target;

  private View closeBtn1View;

  private View sendBtnView;

  /**
   * Kept because a TextWatcher can only be removed by passing the same instance that was added.
   */
  private TextWatcher commentInputTextWatcher;

  private View commentInputView;

  private View spaceView;

  private View closeBtnView;

  private View atBtnView;

  public CommentPopFragment_ViewBinding(final CommentPopFragment target, View source) {
    this.target = target;

    View view;
    target.mCommentFragmentContainer = Utils.findRequiredViewAsType(source, R.id.comment_fragment_container, "field 'mCommentFragmentContainer'", FrameLayout.class);
    // Bound as a plain View, since the fragment only changes its visibility.
    target.mLocationContainer = Utils.findRequiredView(source, R.id.place_container, "field 'mLocationContainer'");
    view = Utils.findRequiredView(source, R.id.close_btn1, "field 'mCloseBtn1' and method 'onClickToClose'");
    target.mCloseBtn1 = view;
    closeBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToClose(v);
      }
    });
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.place, "field 'mPlace'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
    target.mVisitedNum = Utils.findRequiredViewAsType(source, R.id.visited_num, "field 'mVisitedNum'", TextView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'mSendBtn' and method 'onClickSend'");
    // castView checks the found view against ImageButton and fails with the field name if the
    // layout uses another type.
    target.mSendBtn = Utils.castView(view, R.id.send_btn, "field 'mSendBtn'", ImageButton.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSend(v);
      }
    });
    target.mInputContainer = Utils.findRequiredView(source, R.id.input_container, "field 'mInputContainer'");
    view = Utils.findRequiredView(source, R.id.comment_input, "field 'mInput' and method 'onInputTextChanged'");
    target.mInput = Utils.castView(view, R.id.comment_input, "field 'mInput'", EditText.class);
    commentInputView = view;
    // Only onTextChanged forwards to the fragment; the before and after callbacks are left empty.
    commentInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onInputTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
    // space_view, close_btn and close_btn1 share onClickToClose, so any of them dismisses the
    // popup.
    view = Utils.findRequiredView(source, R.id.space_view, "method 'onClickToClose'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToClose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickToClose'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToClose(v);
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
  }

  @Override
  public void unbind() {
    CommentPopFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentFragmentContainer = null;
    target.mLocationContainer = null;
    target.mCloseBtn1 = null;
    target.mPlace = null;
    target.mCity = null;
    target.mVisitedNum = null;
    target.mCommentNum = null;
    target.mContentContainer = null;
    target.mSendBtn = null;
    target.mInputContainer = null;
    target.mInput = null;

    closeBtn1View.setOnClickListener(null);
    closeBtn1View = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
    commentInputTextWatcher = null;
    commentInputView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    atBtnView.setOnClickListener(null);
    atBtnView = null;
  }
}
