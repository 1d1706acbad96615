/*
 * Fills TopicDetailActivity's name, usage count, collect button, tab indicator and pager fields
 * from the inflated layout. It also routes taps on the collect and start buttons to their handlers
 * through debouncing listeners. The two clickable views are kept so unbind can remove their
 * listeners; unbind clears everything and throws if the binding was already cleared.
 */
package com.quavinia.shortvideo.index.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  private View collectBtnView;

  private View startBtnView;

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mUsedNum = Utils.findRequiredViewAsType(source, R.id.used_num, "field 'mUsedNum'", TextView.class);
    // One lookup feeds both the mCollectBtn field, cast to Button, and the click listener.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'mCollectBtn' and method 'onClickCollectBtn'");
    target.mCollectBtn = Utils.castView(view, R.id.collect_btn, "field 'mCollectBtn'", Button.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollectBtn(p0);
      }
    });
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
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
    TopicDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Reset before the fields are cleared, so a repeated unbind throws rather than running on
    // nulls.
    this.target = null;

    target.mName = null;
    target.mUsedNum = null;
    target.mCollectBtn = null;
    target.mPagerIndicator = null;
    target.mViewPager = null;

    // Removing the listeners drops their captured reference to the activity.
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
