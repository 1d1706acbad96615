/*
 * Binds the activity's views by id into its fields and sends clicks on the back button, the
 * success layout, the bind-job row and the publish button to the activity's onClick. Each of the
 * four clickable views is kept in a field so that unbind can clear its listener. unbind nulls
 * every bound field and can succeed only once.
 */
package com.quavinia.shortvideo.videopublish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoPublisherActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private VideoPublisherActivity target;

  /**
   * These four fields hold, in order, the back button, the bind-job row, the publish button and
   * the success layout, so their listeners can be removed.
   */
  private View view7f090072;

  private View view7f0901f0;

  private View view7f090220;

  private View view7f090236;

  @UiThread
  public VideoPublisherActivity_ViewBinding(VideoPublisherActivity target) {
    // Searches for views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPublisherActivity_ViewBinding(final VideoPublisherActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has the wrong type, naming the field in
    // the message.
    target.mImageViewBg = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'mImageViewBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    view7f090072 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_publish_success, "field 'mLayoutResult' and method 'onClick'");
    target.mLayoutResult = Utils.castView(view, R.id.layout_publish_success, "field 'mLayoutResult'", RelativeLayout.class);
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbPublic = Utils.findRequiredViewAsType(source, R.id.rbPublic, "field 'rbPublic'", RadioButton.class);
    target.rbForJob = Utils.findRequiredViewAsType(source, R.id.rbForJob, "field 'rbForJob'", RadioButton.class);
    target.rbForMine = Utils.findRequiredViewAsType(source, R.id.rbForMine, "field 'rbForMine'", RadioButton.class);
    target.cbSaveLocal = Utils.findRequiredViewAsType(source, R.id.cbSaveLocal, "field 'cbSaveLocal'", CheckBox.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tvEditNum, "field 'tvEditNum'", TextView.class);
    target.ivBindJob = Utils.findRequiredViewAsType(source, R.id.ivBindJob, "field 'ivBindJob'", ImageView.class);
    target.tvBindJob = Utils.findRequiredViewAsType(source, R.id.tvBindJob, "field 'tvBindJob'", TextView.class);
    target.rgRange = Utils.findRequiredViewAsType(source, R.id.rgRange, "field 'rgRange'", RadioGroup.class);
    // The bind-job row and the publish button get only a click handler and no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rlBindJob, "method 'onClick'");
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onClick'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPublisherActivity target = this.target;
    // A second call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewBg = null;
    target.mBtnBack = null;
    target.mProgressBar = null;
    target.mTvProgress = null;
    target.mLayoutResult = null;
    target.rbPublic = null;
    target.rbForJob = null;
    target.rbForMine = null;
    target.cbSaveLocal = null;
    target.etContent = null;
    target.tvEditNum = null;
    target.ivBindJob = null;
    target.tvBindJob = null;
    target.rgRange = null;

    // Clears each stored listener so the views no longer hold the activity through it.
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
