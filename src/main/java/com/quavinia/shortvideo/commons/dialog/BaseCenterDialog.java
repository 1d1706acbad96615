/*
 * Provides a base for centered dialogs whose layout comes from a subclass. onCreate inflates
 * getLayout into the window, binds ButterKnife fields against the inflated view, and then calls
 * initView before initDate.
 */
package com.quavinia.shortvideo.commons.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.quavinia.shortvideo.R;

public abstract class BaseCenterDialog extends Dialog {


    /**
     * Holds the constructor's context, which onCreate uses to inflate the subclass layout.
     */
    protected Context context;

    public BaseCenterDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * 先让其子类实现View的填充布局
     */
    public abstract int getLayout();

    public abstract void initDate();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 布局由子类通过抽象函数提供
        View inflate = View.inflate(context, getLayout(), null);


        // 获得我们当前窗口
        Window window = getWindow();

        // 初始化窗口的动画
        window.setWindowAnimations(R.style.main_menu_animStyle);

        // 将我们的布局文件放到dialog里面
        window.setContentView(inflate);

        // 绑定视图注入
        ButterKnife.bind(this, inflate);

        // 设置水平居中显示
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        // 由子类初始化视图和数据
        initView();
        // initView runs after ButterKnife.bind, so bound fields are already filled, and initDate
        // runs last.
        initDate();
    }

}
