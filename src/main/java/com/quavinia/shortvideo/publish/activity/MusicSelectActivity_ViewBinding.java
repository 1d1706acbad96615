/*
 * Binds MusicSelectActivity's view fields to views found by resource id in a source view, attaches
 * an editor-action listener to the search input and click listeners to the discover, collect and
 * cancel-search buttons, and undoes all of this in unbind. The constructor does the lookups and
 * unbind nulls the activity fields and detaches each listener. The four View fields keep the views
 * that carry listeners, so unbind can still reach them after the activity's fields are cleared.
 * Each instance can be unbound once.
 */
package com.quavinia.shortvideo.publish.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class MusicSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private MusicSelectActivity target;

  private View inputView;

  private View discoverBtnView;

  private View collectBtnView;

  private View cancelSearchBtnView;

  public MusicSelectActivity_ViewBinding(final MusicSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the quoted field if the id is absent
    // from the source view or the view is not of the given class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
    target.mTopBarBackBtn = Utils.findRequiredViewAsType(source, R.id.top_bar_back_btn, "field 'mTopBarBackBtn'", ImageButton.class);
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    // The input is looked up once as a plain View so that one instance can be cast into mInput,
    // kept in inputView and given the listener. The description names both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.input, "field 'mInput' and method 'onInputEditorAction'");
    target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
    inputView = view;
    ((TextView) view).setOnEditorActionListener(new MusicSelectInputActionListener(this, target));
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.discover, "field 'mDiscoverBtn' and method 'onClickDiscoverBtn'");
    target.mDiscoverBtn = Utils.castView(view, R.id.discover, "field 'mDiscoverBtn'", Button.class);
    discoverBtnView = view;
    view.setOnClickListener(new MusicSelectDiscoverClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.collect, "field 'mCollectBtn' and method 'onClickMyCollectBtn'");
    target.mCollectBtn = Utils.castView(view, R.id.collect, "field 'mCollectBtn'", Button.class);
    collectBtnView = view;
    view.setOnClickListener(new MusicSelectCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_search_btn, "field 'mCancelSearchBtn' and method 'onClickCancelSearchBtn'");
    target.mCancelSearchBtn = Utils.castView(view, R.id.cancel_search_btn, "field 'mCancelSearchBtn'", Button.class);
    cancelSearchBtnView = view;
    view.setOnClickListener(new MusicSelectCancelSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    MusicSelectActivity target = this.target;
    // A second unbind call fails here, because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTopBarBackBtn = null;
    target.mTopBarTitle = null;
    target.mInput = null;
    target.mScrollView = null;
    target.mFragmentContainer = null;
    target.mDiscoverBtn = null;
    target.mCollectBtn = null;
    target.mCancelSearchBtn = null;

    ((TextView) inputView).setOnEditorActionListener(null);
    inputView = null;
    discoverBtnView.setOnClickListener(null);
    discoverBtnView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    cancelSearchBtnView.setOnClickListener(null);
    cancelSearchBtnView = null;
  }
}
