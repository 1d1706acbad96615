/*
 * Binds a person's "mine" fragment to its views. The constructor looks up thirteen views under the
 * fragment's root and stores them in the fragment's fields. It then attaches click handlers to
 * twelve other views: eight forward to the fragment's onClick and four to onJobListTypeSelect.
 * Each clicked view is also kept in one of this class's own fields so that unbind can later detach
 * its listener. The constructor must run on the UI thread after the layout exists, and unbind may
 * be called only once, because a second call throws.
 */
package com.quavinia.shortvideo.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineForPersonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineForPersonFragment target;

  /**
   * The view fields here hold the views that were given click listeners, one field per listener,
   * so unbind can remove exactly those listeners. The fragment never sees these fields.
   */
  private View view2131231075;

  private View view2131231441;

  private View view2131231467;

  private View view2131231449;

  private View view2131231899;

  private View view2131231794;

  private View view2131231700;

  private View view2131231437;

  private View view2131231264;

  private View view2131231271;

  private View view2131231266;

  private View view2131231261;

  /**
   * The source view is the root whose subtree is searched. Each lookup throws
   * IllegalStateException, naming the field or method in its message, when the id is missing or
   * the view has the wrong type. A layout change therefore fails here at bind time rather than as
   * a later null.
   */
  @UiThread
  public MineForPersonFragment_ViewBinding(final MineForPersonFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each click target before it is copied into that target's own
    // field.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tvFocusNum, "field 'tvFocusNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.rlCvHint = Utils.findRequiredViewAsType(source, R.id.rlCvHint, "field 'rlCvHint'", RelativeLayout.class);
    target.tvConnectNum = Utils.findRequiredViewAsType(source, R.id.tvConnectNum, "field 'tvConnectNum'", TextView.class);
    target.tvInterviewNum = Utils.findRequiredViewAsType(source, R.id.tvInterviewNum, "field 'tvInterviewNum'", TextView.class);
    target.tvDeliveryNum = Utils.findRequiredViewAsType(source, R.id.tvDeliveryNum, "field 'tvDeliveryNum'", TextView.class);
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tvCollectionNum, "field 'tvCollectionNum'", TextView.class);
    target.progressComplete = Utils.findRequiredViewAsType(source, R.id.progress_complete, "field 'progressComplete'", CircleProgressBar.class);
    target.tvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tvWorkStatus, "field 'tvWorkStatus'", TextView.class);
    // DebouncingOnClickListener calls doClick only when no other debounced click is still pending
    // on the main thread, so a double tap runs the handler once. The anonymous listener captures
    // target, so it keeps the fragment reachable for as long as the view holds the listener.
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onClick'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onClick receives the clicked view, so the fragment has to tell its eight onClick sources
        // apart by that view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlJobIntentionManage, "method 'onClick'");
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlService, "method 'onClick'");
    view2131231467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyVideo, "method 'onClick'");
    view2131231449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_resume, "method 'onClick'");
    view2131231899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToComplete, "method 'onClick'");
    view2131231794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelHide, "method 'onClick'");
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlInviteFriend, "method 'onClick'");
    view2131231437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views share onJobListTypeSelect. The clicked view is passed so the handler can
    // tell which list type was chosen.
    view = Utils.findRequiredView(source, R.id.llConnect, "method 'onJobListTypeSelect'");
    view2131231264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJobListTypeSelect(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInterview, "method 'onJobListTypeSelect'");
    view2131231271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJobListTypeSelect(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDelivery, "method 'onJobListTypeSelect'");
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJobListTypeSelect(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCollection, "method 'onJobListTypeSelect'");
    view2131231261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJobListTypeSelect(clicked);
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a second call hits the null check and throws
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineForPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree, so those views
    // cannot be touched after they are gone.
    target.mRefreshLayout = null;
    target.imgHeader = null;
    target.tvUserName = null;
    target.tvLikeNum = null;
    target.tvFocusNum = null;
    target.tvFansNum = null;
    target.rlCvHint = null;
    target.tvConnectNum = null;
    target.tvInterviewNum = null;
    target.tvDeliveryNum = null;
    target.tvCollectionNum = null;
    target.progressComplete = null;
    target.tvWorkStatus = null;

    // Removing each listener breaks the link from the view back to the fragment that the listener
    // closures captured. The field is then nulled so this binding no longer holds the view either.
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231467.setOnClickListener(null);
    view2131231467 = null;
    view2131231449.setOnClickListener(null);
    view2131231449 = null;
    view2131231899.setOnClickListener(null);
    view2131231899 = null;
    view2131231794.setOnClickListener(null);
    view2131231794 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231437.setOnClickListener(null);
    view2131231437 = null;
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
  }
}
