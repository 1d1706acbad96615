/*
 * Connects a CommentListViewHolder to its row layout. The constructor looks up each view by id in
 * source, stores it in the holder's fields, and sends taps on the heart icon and the like count to
 * onClickHeart. unbind reverses this once, clearing the fields and both click listeners.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class CommentListViewHolder_ViewBinding implements Unbinder {
  private CommentListViewHolder target;

  private View heartView;

  private View heartNumView;

  public CommentListViewHolder_ViewBinding(final CommentListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description, if the layout lacks the id. A renamed
    // id therefore breaks binding at once instead of leaving a null field.
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.heart, "field 'mHeart' and method 'onClickHeart'");
    target.mHeart = Utils.castView(view, R.id.heart, "field 'mHeart'", ImageView.class);
    heartView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled. A burst of taps then reaches onClickHeart only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heart_num, "field 'mHeartNum' and method 'onClickHeart'");
    target.mHeartNum = Utils.castView(view, R.id.heart_num, "field 'mHeartNum'", TextView.class);
    heartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeart(p0);
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentListViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPic = null;
    target.mNickname = null;
    target.mContent = null;
    target.mHeart = null;
    target.mHeartNum = null;
    target.mTime = null;

    // heartView and heartNumView are kept only so that their listeners, which hold the target, can
    // be removed here.
    heartView.setOnClickListener(null);
    heartView = null;
    heartNumView.setOnClickListener(null);
    heartNumView = null;
  }
}
