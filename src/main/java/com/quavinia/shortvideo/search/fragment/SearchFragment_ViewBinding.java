/*
 * Connects SearchFragment to its layout. The constructor finds each required view by id, casts it
 * into the fragment's fields, and attaches listeners that forward editor actions, text changes and
 * clicks to the fragment's handlers. Views that carry listeners are also kept here so that
 * unbind() can detach them after the fragment's fields are nulled. unbind() clears everything
 * once, and a second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.search.fragment;

import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). The null check there uses it to detect a repeated call.
   */
  private SearchFragment target;

  /**
   * Saved together with inputTextWatcher so that unbind() removes the exact watcher instance added
   * here.
   */
  private View inputView;

  private TextWatcher inputTextWatcher;

  /**
   * Each of these click targets is held so that unbind() can clear its click listener.
   */
  private View clearBtnView;

  private View searchBtnView;

  private View tagBg0View;

  private View tagBg1View;

  private View tagBg2View;

  private View tagBg3View;

  private View tagBg4View;

  private View tagBg5View;

  /**
   * source is the root view searched for every id. The quoted description strings name the field
   * and handlers in the error raised when a required view is missing.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // The input view feeds one field and two handlers, so its description names all three.
    view = Utils.findRequiredView(source, R.id.input, "field 'mInput', method 'onInputEditorAction', and method 'onInputTextChanged'");
    target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
    inputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onInputEditorAction(p0, p1, p2);
      }
    });
    // Only onTextChanged is forwarded to the fragment. The before and after callbacks do nothing.
    inputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInputTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputTextWatcher);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'mClearBtn' and method 'onClickClearBtn'");
    target.mClearBtn = Utils.castView(view, R.id.clear_btn, "field 'mClearBtn'", ImageButton.class);
    clearBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearBtn(p0);
      }
    });
    // Views without handlers are found and cast in a single call and are not stored in this
    // binding.
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSearchResultContainer = Utils.findRequiredViewAsType(source, R.id.search_result_container, "field 'mSearchResultContainer'", Group.class);
    target.mHotContainer = Utils.findRequiredViewAsType(source, R.id.hot_constainer, "field 'mHotContainer'", Group.class);
    target.mTopicText0 = Utils.findRequiredViewAsType(source, R.id.tag_text0, "field 'mTopicText0'", TextView.class);
    target.mTopicText1 = Utils.findRequiredViewAsType(source, R.id.tag_text1, "field 'mTopicText1'", TextView.class);
    target.mTopicText2 = Utils.findRequiredViewAsType(source, R.id.tag_text2, "field 'mTopicText2'", TextView.class);
    target.mTopicText3 = Utils.findRequiredViewAsType(source, R.id.tag_text3, "field 'mTopicText3'", TextView.class);
    target.mTopicText4 = Utils.findRequiredViewAsType(source, R.id.tag_text4, "field 'mTopicText4'", TextView.class);
    target.mTopicText5 = Utils.findRequiredViewAsType(source, R.id.tag_text5, "field 'mTopicText5'", TextView.class);
    target.mSearchWordList = Utils.findRequiredViewAsType(source, R.id.search_word_list, "field 'mSearchWordList'", RecyclerView.class);
    // The search button has no field in the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClickSearchBtn'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchBtn();
      }
    });
    // All six topic backgrounds share onClickTopicBg, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tag_bg0, "method 'onClickTopicBg'");
    tagBg0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopicBg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bg1, "method 'onClickTopicBg'");
    tagBg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopicBg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bg2, "method 'onClickTopicBg'");
    tagBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopicBg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bg3, "method 'onClickTopicBg'");
    tagBg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopicBg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bg4, "method 'onClickTopicBg'");
    tagBg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopicBg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bg5, "method 'onClickTopicBg'");
    tagBg5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopicBg(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields first, then uses the views saved in this binding to remove the
   * listeners it added.
   */
  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A repeated call fails here, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mInput = null;
    target.mClearBtn = null;
    target.mPagerIndicator = null;
    target.mViewPager = null;
    target.mSearchResultContainer = null;
    target.mHotContainer = null;
    target.mTopicText0 = null;
    target.mTopicText1 = null;
    target.mTopicText2 = null;
    target.mTopicText3 = null;
    target.mTopicText4 = null;
    target.mTopicText5 = null;
    target.mSearchWordList = null;

    ((TextView) inputView).setOnEditorActionListener(null);
    ((TextView) inputView).removeTextChangedListener(inputTextWatcher);
    inputTextWatcher = null;
    inputView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    tagBg0View.setOnClickListener(null);
    tagBg0View = null;
    tagBg1View.setOnClickListener(null);
    tagBg1View = null;
    tagBg2View.setOnClickListener(null);
    tagBg2View = null;
    tagBg3View.setOnClickListener(null);
    tagBg3View = null;
    tagBg4View.setOnClickListener(null);
    tagBg4View = null;
    tagBg5View.setOnClickListener(null);
    tagBg5View = null;
  }
}
