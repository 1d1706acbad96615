/*
 * A settings screen where each row opens another activity, a web page, a share panel or a confirm
 * dialog. Click handlers are attached by SettingActivity_ViewBinding. onCreate picks up any share
 * fragment already in its container and shows the current cache size. Logout and cache clearing
 * are carried out by the listener objects given to their AlertDialogs.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.activity.MyReactActivity;
import com.quavinia.shortvideo.common.tool.CacheUtils;
import com.quavinia.shortvideo.me.fragment.PersonalShareFragment;
import com.quavinia.shortvideo.publish.view.PublishView;
import com.quavinia.shortvideo.web.activity.WebViewActivity;

public class SettingActivity extends BaseActivity {

    /**
     * Shows the cache size text; its exact value also decides whether the clear-cache dialog
     * opens.
     */
    TextView tvCleancache;

    PublishView publishView;

    /**
     * Kept between clicks so the same panel is reused; onCreate reassigns it to a restored
     * instance after recreation.
     */
    private PersonalShareFragment shareFragment;

    public void onClickProfileContainer(View view) {
        startActivity(new Intent(this, ProfileSettingActivity.class));
    }

    public void onClickSafeContainer(View view) {

        startActivity(new Intent(this, AccountSafeActivity.class));

    }

    public void onClickShareContainer(View view) {

        // The isAdded check stops a second add while the panel is already showing, for example on
        // a double tap. Because the transaction goes on the back stack, Back removes the panel.
        if (shareFragment == null) {
            shareFragment = new PersonalShareFragment();
        }
        if (shareFragment.isAdded()) {
            return;
        }
        // 分享
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The pop animations match the enter and exit ones, so closing the panel with Back plays
        // the same animations.
        transaction.setCustomAnimations(R.anim.popup_enter, R.anim.popup_exit, R.anim.popup_enter, R.anim.popup_exit);
        transaction.add(R.id.share_fragment_container, shareFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void onClickResumeContainer() {
        Intent intent = new Intent(this, MyReactActivity.class);
        // Opens a React screen by component name, with a launch-params bundle holding scene = 1.
        // onClickRecruitmentContainer follows the same pattern with another component name.
        intent.putExtra(MyReactActivity.EXTRA_COMPONENT_NAME, "ResumeList");
        Bundle bundle = new Bundle();
        bundle.putInt("scene", 1);
        intent.putExtra(MyReactActivity.EXTRA_LAUNCH_PARAMS, bundle);
        startActivity(intent);
    }

    public void onClickRecruitmentContainer() {
        Intent intent = new Intent(this, MyReactActivity.class);
        intent.putExtra(MyReactActivity.EXTRA_COMPONENT_NAME, "RecruitmentList");
        Bundle bundle = new Bundle();
        bundle.putInt("scene", 1);
        intent.putExtra(MyReactActivity.EXTRA_LAUNCH_PARAMS, bundle);
        startActivity(intent);
    }

    public void onClickGeneralContainer(View view) {
        startActivity(new Intent(this, GeneralSettingActivity.class));
    }

    public void onClickCouponContainer(View view) {
        startActivity(new Intent(this, MyCouponActivity.class));
    }

    public void onClickLogoutContainer(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        builder.setTitle("确定退出");
        builder.setPositiveButton("确定", new LogoutConfirmListener(this));
        builder.setNegativeButton("取消", new LogoutCancelListener(this));
        builder.create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_older_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the share panel. Reading it back keeps
        // the isAdded check in onClickShareContainer accurate, so a second copy is not added.
        shareFragment = (PersonalShareFragment) getSupportFragmentManager()
                .findFragmentById(R.id.share_fragment_container);
        try {
            // If the size lookup fails, the error is only printed and the text keeps its layout
            // value.
            tvCleancache.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked() {
        // 意见反馈
        startActivity(new Intent(this, FeedbackActivity.class));

    }

    public void onLytAboutusClicked() {
        // 关于我们
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity receives the page address and the title through the "url" and
        // "title_key" extras; the privacy and agreement rows below do the same.
        intent.putExtra("url", "http://m.company.example/mobile/about.html");
        intent.putExtra("title_key", "关于我们");
        startActivity(intent);
    }

    public void onLytPrivacyClicked() {
        // 隐私政策
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://m.company.example/mobile/privacy.html");
        intent.putExtra("title_key", "隐私政策");
        startActivity(intent);
    }

    public void onLytUserProtocolClicked() {
        // 用户协议
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://m.company.example/mobile/agreement.html");
        intent.putExtra("title_key", "用户协议");
        startActivity(intent);
    }

    public void onLytCleancacheClicked() {
        // If the displayed size is exactly "0K" the click does nothing; any other text opens the
        // confirm dialog.
        if ("0K".equals(tvCleancache.getText().toString())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("清理缓存？");
        builder.setPositiveButton("确定", new CleanCacheConfirmListener(this));
        builder.setNegativeButton("取消", new CleanCacheCancelListener(this));
        builder.create().show();
    }
}
