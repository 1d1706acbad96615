/*
 * Gives every screen a shared skeleton. onCreate sets portrait when no orientation was requested,
 * installs a base layout, and inflates the subclass layout into its view_container. It then binds
 * ButterKnife views, styles the status and navigation bars with ImmersionBar, and calls initData,
 * initView and loadData in that order. The class also serves the view callbacks for toasts and a
 * single, lazily created loading dialog, and adds two helpers for starting another activity.
 */
package com.shehuan.easymvp.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.shehuan.easymvp.R;
import com.shehuan.easymvp.base.BaseView;
import com.shehuan.easymvp.base.LoadingDialog;

/**
 * 基类Activity
 */
 
public abstract class BaseActivity extends AppCompatActivity implements BaseView, ViewTreeObserver.OnGlobalLayoutListener {

    public final String TAG = getClass().getSimpleName();
 
    protected Context context;
 
    private Unbinder unbinder;
 
    public LoadingDialog loadingDialog;
 
 
 
    private FrameLayout mBaseViewContainer;
    private ImmersionBar mImmersionBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
 
        setWindowProperty();
        // Calls the super version on purpose: the overridden setContentView would try to add this
        // base layout into a container that is still null, only log an error, and show nothing.
        super.setContentView(R.layout.activity_base_layout);
        mBaseViewContainer= (FrameLayout) findViewById(R.id.view_container);
        // This is the overridden method, so it depends on the container lookup just above;
        // swapping the two lines would drop the subclass layout.
        setContentView(initLayoutResID());
        context = this;
        // Binding must follow inflation so annotated views exist, and must precede initView so the
        // hooks can use them.
        unbinder = ButterKnife.bind(this);
        // Applies white bars with dark icons and fitsSystemWindows; a subclass can restyle later
        // with setColor or setColorWhirt.
        initImmersion();
 
        initData();
        initView();
        loadData();
 
 
    }
 

    public void setWindowProperty(){
        // Only an unspecified orientation is replaced, so an activity that already asked for
        // landscape keeps it.
        if(this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 添加布局
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        // With a null parent, the layout_ attributes on the XML root are ignored, and addView
        // gives the child the container's default params.
        View v = LayoutInflater.from(this).inflate(layoutResID, null);
        if (mBaseViewContainer != null) {
            mBaseViewContainer.addView(v);
        } else {
            Log.e("info", "mBaseViewContainer  null");
        }
 
    }

    /**
     * Black bars with light icons; unlike initImmersion it does not set fitsSystemWindows.
     */
    public void setColor() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorBlack)
                .navigationBarColor(R.color.colorBlack)
                .statusBarDarkFont(false) // 是否使用深色字体
                .init();
    }
    public void setColorWhirt() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorW)
                .navigationBarColor(R.color.colorW)
                .statusBarDarkFont(true)
                .init();
    }
 

    protected void initImmersion() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorW)
                .navigationBarColor(R.color.colorW)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
    }
 
    /**
     * is the layout resId for this class
     *
     * @return layoutId
     */
    @LayoutRes
    protected abstract int initLayoutResID();
 
    /**
     * inflton's data resource, probably Bundle.
     */
    protected abstract void initData();
 
    /**
     * inflton's view resource according to xml resId
     */
    protected abstract void initView();
 
 
    /**
     * load data
     */
    protected abstract void loadData();
 
    /**
     * start other activity
     *
     * @param cls is the target activity class
     */
    public void startActivity(Class cls) {
        startActivity(new Intent(this, cls));
    }
 
    /**
     * start other activity
     *
     * @param cls  is the target activity class
     * @param args bundle data while will be sent
     */
    public void startActivity(Class cls, Bundle args) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(args);
        startActivity(intent);
    }
 
    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy releases the bound view references while the activity
        // is still intact.
        unbinder.unbind();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
 
 
    }
 
    @Override
    public void showToast(String msg) {
        // The application context means the toast holds no reference to this activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
 
    @Override
    public void showLoadingDialog(Context context) {
        // Created once with the given context and reused; the isShowing check stops repeated calls
        // from showing it twice.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }
 
    @Override
    public void hideLoadingDialog() {
        // Calling this before any show does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    /*全局布局发生改变或者 View 树中的 View 可见性发生改变时调用
    全局布局发生改变包括其状态发生改变，比如由可触摸变为不可触摸状态。当然可见性发生改变后也会回调该方法。*/
    @Override
    public void onGlobalLayout() {
 
    }
}
