/*
 * Template for bottom-anchored sheet dialogs: onCreate inflates the subclass layout from
 * getLayout, binds views through ButterKnife, pins the window to the bottom at full width and
 * content height with the menu animation, then calls initView followed by initDate. onStart and
 * onStop pair the binding with the visible lifetime, so bound fields are set only between a start
 * and the matching stop.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;

/**
 * @desc: 底部的弹窗基类
 */
public abstract class BaseBottomDialog extends Dialog {

    /**
     * Holds the current binding; null after onStop until the next onStart binds again.
     */
    private Unbinder unbinder;

    public BaseBottomDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        //绑定
        unbinder = ButterKnife.bind(this);
        // Window setup follows setContentView, and binding comes before initView so subclasses can
        // use bound fields there.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
        // Bound fields are null until the dialog starts again. A second unbind throws IllegalStateException.
        unbinder.unbind();
        unbinder = null;
        super.onStop();
    }

    public abstract void initView();

    public abstract void initDate();

    public abstract int getLayout();

}
