/*
 * Connects IndexFragment to its layout: the constructor looks up five views by id, stores four of
 * them in the fragment's fields, and attaches click listeners that forward to the fragment's
 * handlers. Each of the four clickable views is also kept here, so unbind() can later detach its
 * listener and drop the reference. The constructor runs against the fragment's root view. unbind()
 * clears the target first, so it can succeed only once and a second call throws.
 */
package com.quavinia.shortvideo.index.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private IndexFragment target;

  private View searchBtnView;

  private View cityView;

  private View recomView;

  private View qrScanBtnView;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, so a layout without any of these views fails during
    // binding rather than on first use. The message names the field and method the view was meant
    // for.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onClickSearchBtn'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", ImageButton.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onClickTopTab'");
    target.mCity = Utils.castView(view, R.id.city, "field 'mCity'", TextView.class);
    cityView = view;
    // The city and recom tabs share onClickTopTab and pass the clicked view, so the handler must
    // tell the two apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTopTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recom, "field 'mRecom' and method 'onClickTopTab'");
    target.mRecom = Utils.castView(view, R.id.recom, "field 'mRecom'", TextView.class);
    recomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTopTab(v);
      }
    });
    // This view is a field only, with no listener, so no reference to it is kept here for
    // unbind().
    target.mCategoryContainer = Utils.findRequiredViewAsType(source, R.id.category_container, "field 'mCategoryContainer'", LinearLayout.class);
    // The QR scan button is the reverse case: it has a listener but is not stored in any fragment
    // field.
    view = Utils.findRequiredView(source, R.id.qr_scan_btn, "method 'onClickQrScanBtn'");
    qrScanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQrScanBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBtn = null;
    target.mCity = null;
    target.mRecom = null;
    target.mCategoryContainer = null;

    // Each listener captures the fragment, so leaving the listeners on the views would keep the
    // fragment reachable from them.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    recomView.setOnClickListener(null);
    recomView = null;
    qrScanBtnView.setOnClickListener(null);
    qrScanBtnView = null;
  }
}
