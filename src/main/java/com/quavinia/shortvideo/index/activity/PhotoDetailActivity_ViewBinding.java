/*
 * Looks up the photo detail screen's back text, pager and source text views by id into the
 * activity's fields, failing with the field's description if one is missing. unbind nulls those
 * fields and the target.
 */
package com.quavinia.shortvideo.index.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  private PhotoDetailActivity target;

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
    this.target = target;

    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.sourceText = Utils.findRequiredViewAsType(source, R.id.sourceText, "field 'sourceText'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backText = null;
    target.pager = null;
    target.sourceText = null;
  }
}
