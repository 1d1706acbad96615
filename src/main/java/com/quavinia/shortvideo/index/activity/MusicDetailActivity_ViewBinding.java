/*
 * Binds the music detail screen's views into the activity's fields by id, and routes clicks on the
 * author, collect, play and start views to the matching activity methods. Each lookup is required
 * and fails with the given description if the view is absent or has the wrong type. The four
 * clickable views are kept in fields so that unbind can remove their listeners; unbind also nulls
 * every view field and clears target.
 */
package com.quavinia.shortvideo.index.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MusicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private MusicDetailActivity target;

  private View authorView;
  private View collectBtnView;
  private View playBtnView;
  private View startBtnView;

  public MusicDetailActivity_ViewBinding(final MusicDetailActivity target, View source) {
    this.target = target;

    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    View view;
    // The author view is stored in a field and also made clickable, so one lookup serves both uses
    // and the description names both.
    view = Utils.findRequiredView(source, R.id.author, "field 'mAuthor' and method 'onClickAuthor'");
    target.mAuthor = Utils.castView(view, R.id.author, "field 'mAuthor'", TextView.class);
    authorView = view;
    // DebouncingOnClickListener drops rapid repeated clicks. Each listener captures the final
    // target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuthor(p0);
      }
    });
    target.mUsedNum = Utils.findRequiredViewAsType(source, R.id.used_num, "field 'mUsedNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'mCollectBtn' and method 'onClickCollectBtn'");
    target.mCollectBtn = Utils.castView(view, R.id.collect_btn, "field 'mCollectBtn'", Button.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollectBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onClickPlayBtn'");
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", ImageButton.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayBtn(p0);
      }
    });
    target.mProgressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressContainer'", ViewGroup.class);
    target.mProgressPercent = Utils.findRequiredViewAsType(source, R.id.progress_percent, "field 'mProgressPercent'", TextView.class);
    // The start button is only wired for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.start_btn, "method 'onClickStartBtn'");
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicDetailActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerIndicator = null;
    target.mViewPager = null;
    target.mCover = null;
    target.mName = null;
    target.mAuthor = null;
    target.mUsedNum = null;
    target.mCollectBtn = null;
    target.mPlayBtn = null;
    target.mProgressContainer = null;
    target.mProgressPercent = null;

    // The anonymous listeners still hold the activity through the captured parameter, so they are
    // removed from the views rather than relying on target being nulled.
    authorView.setOnClickListener(null);
    authorView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
