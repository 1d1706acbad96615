/*
 * Binds PlacePickActivity's sibling PrivacySetttingActivity: its three checkmark images are
 * assigned, and a click listener is attached to each of the public, friend and self containers.
 * Every container's description names onClickContainer, which tells the containers apart by view
 * id. The container views are kept in fields of their own, because the activity has none for them
 * and unbind must detach their listeners. unbind nulls the images, detaches the listeners and can
 * run once per instance.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PrivacySetttingActivity_ViewBinding implements Unbinder {
  private PrivacySetttingActivity target;

  private View publicContainerView;

  private View friendContainerView;

  private View selfContainerView;

  public PrivacySetttingActivity_ViewBinding(final PrivacySetttingActivity target, View source) {
    this.target = target;

    View view;
    // The image lookups run first, so a missing id throws here before any container gets a
    // listener.
    target.mPublicSelected = Utils.findRequiredViewAsType(source, R.id.public_selected, "field 'mPublicSelected'", ImageView.class);
    target.mFrientSelected = Utils.findRequiredViewAsType(source, R.id.frient_selected, "field 'mFrientSelected'", ImageView.class);
    target.mSelfSelected = Utils.findRequiredViewAsType(source, R.id.self_selected, "field 'mSelfSelected'", ImageView.class);
    // All three containers route to the same handler, so the id of the tapped view is the only
    // thing that selects the level.
    view = Utils.findRequiredView(source, R.id.public_container, "method 'onClickContainer'");
    publicContainerView = view;
    view.setOnClickListener(new PrivacyPublicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.friend_container, "method 'onClickContainer'");
    friendContainerView = view;
    view.setOnClickListener(new PrivacyFriendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.self_container, "method 'onClickContainer'");
    selfContainerView = view;
    view.setOnClickListener(new PrivacySelfClickListener(this, target));
  }

  @Override
  public void unbind() {
    PrivacySetttingActivity target = this.target;
    // Target is nulled before the clearing steps, so a repeat call throws instead of touching
    // views that were already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublicSelected = null;
    target.mFrientSelected = null;
    target.mSelfSelected = null;

    publicContainerView.setOnClickListener(null);
    publicContainerView = null;
    friendContainerView.setOnClickListener(null);
    friendContainerView = null;
    selfContainerView.setOnClickListener(null);
    selfContainerView = null;
  }
}
