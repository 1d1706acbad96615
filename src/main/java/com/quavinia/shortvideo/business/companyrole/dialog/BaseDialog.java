/*
 * Same lifecycle template as the bottom-sheet base, but it leaves the window's gravity and size to
 * the theme and only sets the menu animation. onCreate inflates getLayout, binds with ButterKnife,
 * then runs initView and initDate in that order; onStop unbinds and onStart rebinds, so bound
 * fields are null while the dialog is stopped.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;

public abstract class BaseDialog extends Dialog {

    private Unbinder unbinder;

    public BaseDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        //绑定
        unbinder = ButterKnife.bind(this);
        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        initView();
        initDate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        unbinder.unbind();
        unbinder = null;
        super.onStop();
    }

    public abstract void initView();

    public abstract void initDate();

    public abstract int getLayout();

    private void rotateOnXCoordinate(){

    }
}
