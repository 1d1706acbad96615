/*
 * Writes the music row's five display views into the holder and wires more_btn to onClickMoreBtn
 * through a debouncing listener. unbind reverses both steps and throws if it is called a second
 * time.
 */
package com.quavinia.shortvideo.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class MusicCollectionListViewHolder_ViewBinding implements Unbinder {
  private MusicCollectionListViewHolder target;

  /**
   * Kept only so that unbind can remove the listener it was given.
   */
  private View moreBtnView;

  public MusicCollectionListViewHolder_ViewBinding(final MusicCollectionListViewHolder target,
      View source) {
    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", TextView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.play, "field 'mPlay'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more_btn, "method 'onClickMoreBtn'");
    moreBtnView = view;
    // The anonymous listener captures target, so the button keeps the holder reachable until
    // unbind detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicCollectionListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind throws instead of touching a
    // released holder.
    this.target = null;

    target.mCover = null;
    target.mName = null;
    target.mAuthor = null;
    target.mDuration = null;
    target.mPlay = null;

    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
