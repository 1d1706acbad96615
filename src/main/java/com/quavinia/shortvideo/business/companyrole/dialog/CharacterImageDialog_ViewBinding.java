/*
 * ButterKnife binding for CharacterImageDialog: looks up the grid RecyclerView and the back text
 * view under the root, assigns both fields, and gives the back view a debounced listener that
 * calls onViewClicked. unbind nulls both fields, detaches that listener and refuses a second call.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CharacterImageDialog_ViewBinding implements Unbinder {
  private CharacterImageDialog target;

  private View view2131231810;

  @UiThread
  public CharacterImageDialog_ViewBinding(CharacterImageDialog target) {
    // Searches from the window decor view, which holds the dialog's content once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacterImageDialog_ViewBinding(final CharacterImageDialog target, View source) {
    this.target = target;

    View view;
    // Typed lookup; an absent or wrongly typed view raises an exception naming rvCharacterImage.
    target.rvCharacterImage = Utils.findRequiredViewAsType(source, R.id.rv_character_image, "field 'rvCharacterImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Kept only so unbind can remove the listener later.
    view2131231810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacterImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCharacterImage = null;
    target.tvBack = null;

    view2131231810.setOnClickListener(null);
    view2131231810 = null;
  }
}
