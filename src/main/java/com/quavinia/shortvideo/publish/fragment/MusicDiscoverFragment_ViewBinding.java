/*
 * Connects the music discovery fragment to its layout. It assigns the fragment's container field
 * and puts click listeners on eleven views: one "all types" view and, for each of five music
 * types, both a text view and a plain view. Clicks go to `onClickAllTypes` or `onClickMusicType`
 * with the clicked view. Each clicked view is also kept in a field here, so `unbind()` can remove
 * its listener. `unbind()` may run only once.
 */
package com.quavinia.shortvideo.publish.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class MusicDiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind()`; `null` means cleared, and `unbind()` rejects a repeat
   * call on that basis.
   */
  private MusicDiscoverFragment target;

  /**
   * These views are held only so that `unbind()` can detach their listeners. The fragment itself
   * keeps no reference to them.
   */
  private View allTypesView;
  private View musicType1TextView;
  private View musicType1View;
  private View musicType2TextView;
  private View musicType2View;
  private View musicType3TextView;
  private View musicType3View;
  private View musicType4TextView;
  private View musicType4View;
  private View musicType5TextView;
  private View musicType5View;

  /**
   * Every lookup throws if its id is missing under `source`, so the layout must contain the
   * container and all eleven clickable ids. The listener blocks read `target`, which is the
   * constructor parameter, not the field that `unbind()` clears. As a result, a click that still
   * arrives after unbinding would still reach the fragment.
   */
  public MusicDiscoverFragment_ViewBinding(MusicDiscoverFragment target, View source) {
    this.target = target;

    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    // This one local is reused for each lookup, and each result is then copied to its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.all_types, "method 'onClickAllTypes'");
    allTypesView = view;
    // ButterKnife's `DebouncingOnClickListener` drops clicks that arrive before its re-enable step
    // runs on the main thread, so a quick burst of taps results in one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllTypes(p0);
      }
    });
    // The text view and the plain view of a type both call `onClickMusicType`, which reads the
    // clicked view's own tag. Each of the ten views therefore needs its own integer tag, and the
    // two views of one type give the same type only if their tags match.
    view = Utils.findRequiredView(source, R.id.music_type1_text, "method 'onClickMusicType'");
    musicType1TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type1, "method 'onClickMusicType'");
    musicType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type2_text, "method 'onClickMusicType'");
    musicType2TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type2, "method 'onClickMusicType'");
    musicType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type3_text, "method 'onClickMusicType'");
    musicType3TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type3, "method 'onClickMusicType'");
    musicType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type4_text, "method 'onClickMusicType'");
    musicType4TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type4, "method 'onClickMusicType'");
    musicType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type5_text, "method 'onClickMusicType'");
    musicType5TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_type5, "method 'onClickMusicType'");
    musicType5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicType(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicDiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;

    // Each listener is removed before its field is nulled, since the listener holds a reference to
    // the fragment. Nulling the field alone would leave the view still calling into the fragment.
    allTypesView.setOnClickListener(null);
    allTypesView = null;
    musicType1TextView.setOnClickListener(null);
    musicType1TextView = null;
    musicType1View.setOnClickListener(null);
    musicType1View = null;
    musicType2TextView.setOnClickListener(null);
    musicType2TextView = null;
    musicType2View.setOnClickListener(null);
    musicType2View = null;
    musicType3TextView.setOnClickListener(null);
    musicType3TextView = null;
    musicType3View.setOnClickListener(null);
    musicType3View = null;
    musicType4TextView.setOnClickListener(null);
    musicType4TextView = null;
    musicType4View.setOnClickListener(null);
    musicType4View = null;
    musicType5TextView.setOnClickListener(null);
    musicType5TextView = null;
    musicType5View.setOnClickListener(null);
    musicType5View = null;
  }
}
