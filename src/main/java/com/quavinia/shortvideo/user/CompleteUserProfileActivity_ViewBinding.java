/*
 * Connects CompleteUserProfileActivity's view fields to the views in its layout by id, and routes
 * six views' clicks to the activity's handler methods. The constructor fills in every field, and
 * unbind() clears them again and detaches the listeners. Only the views that get listeners are
 * kept in this object, because unbind() needs them to remove those listeners. A missing view or a
 * view of the wrong type makes ButterKnife's Utils throw, using the quoted field description in
 * the message.
 */
package com.quavinia.shortvideo.user;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class CompleteUserProfileActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() sets it to null. A null value marks the bindings as
     * already cleared.
     */
    private CompleteUserProfileActivity target;

    /**
     * These are the six clickable views. They are kept only so unbind() can remove their
     * listeners.
     */
    private View topBarRightTextBtnView;
    private View headPicView;
    private View loginBtnView;
    private View lytNameView;
    private View lytBirthView;
    private View lytSexView;

    public CompleteUserProfileActivity_ViewBinding(final CompleteUserProfileActivity target, View source) {
        this.target = target;

        View view;
        target.topBarBackBtn = Utils.findRequiredViewAsType(source, R.id.top_bar_back_btn, "field 'topBarBackBtn'", ImageButton.class);
        // Lookup and cast are separate steps here because the raw view is also needed to attach a
        // listener and to be stored in a field for unbind().
        view = Utils.findRequiredView(source, R.id.top_bar_right_text_btn, "field 'topBarRightTextBtn' and method 'onTopBarRightTextBtnClicked'");
        target.topBarRightTextBtn = Utils.castView(view, R.id.top_bar_right_text_btn, "field 'topBarRightTextBtn'", TextView.class);
        topBarRightTextBtnView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap does not, for example, start two editors or open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onTopBarRightTextBtnClicked();
          }
        });
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.head_pic, "field 'headPic' and method 'onHeadPicClicked'");
        target.headPic = Utils.castView(view, R.id.head_pic, "field 'headPic'", SimpleDraweeView.class);
        headPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onHeadPicClicked();
          }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginBtnClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", ImageButton.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onLoginBtnClicked();
          }
        });
        view = Utils.findRequiredView(source, R.id.lyt_name, "field 'lytName' and method 'onLytNameClicked'");
        target.lytName = Utils.castView(view, R.id.lyt_name, "field 'lytName'", RelativeLayout.class);
        lytNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onLytNameClicked();
          }
        });
        view = Utils.findRequiredView(source, R.id.lyt_birth, "field 'lytBirth' and method 'onLytBirthClicked'");
        target.lytBirth = Utils.castView(view, R.id.lyt_birth, "field 'lytBirth'", RelativeLayout.class);
        lytBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onLytBirthClicked();
          }
        });
        view = Utils.findRequiredView(source, R.id.lyt_sex, "field 'lytSex' and method 'onLytSexClicked'");
        target.lytSex = Utils.castView(view, R.id.lyt_sex, "field 'lytSex'", RelativeLayout.class);
        lytSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onLytSexClicked();
          }
        });
        // The text views only display data and get no listener, so no reference to them is kept.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.target is read into a local and then nulled before the fields are cleared. A second
        // call therefore throws instead of clearing an activity twice.
        CompleteUserProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topBarBackBtn = null;
        target.topBarRightTextBtn = null;
        target.topBar = null;
        target.headPic = null;
        target.loginBtn = null;
        target.lytName = null;
        target.lytBirth = null;
        target.lytSex = null;
        target.tvName = null;
        target.tvBirth = null;
        target.tvSex = null;

        // Detaching the listeners drops the anonymous listeners that captured the activity. The
        // view references are then nulled.
        topBarRightTextBtnView.setOnClickListener(null);
        topBarRightTextBtnView = null;
        headPicView.setOnClickListener(null);
        headPicView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        lytNameView.setOnClickListener(null);
        lytNameView = null;
        lytBirthView.setOnClickListener(null);
        lytBirthView = null;
        lytSexView.setOnClickListener(null);
        lytSexView = null;
    }
}
