package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.activity.MyReactActivity;
import com.quavinia.shortvideo.common.activity.WebViewActivity;
import com.quavinia.shortvideo.common.tool.CacheUtils;
import com.quavinia.shortvideo.me.fragment.PersonalShareFragment;
import com.quavinia.shortvideo.publish.view.PublishView;

/**
 * Settings menu. Each row opens a screen, a dialog or the share panel through click listeners
 * wired in the view binding.
 */
public class SettingActivity extends BaseActivity {

    TextView tvCleancache;

    PublishView publishView;

    private PersonalShareFragment shareFragment;

    public void onClickProfileContainer(View view) {
        startActivity(new Intent(this, ProfileSettingActivity.class));
    }

    public void onClickSafeContainer(View view) {

        startActivity(new Intent(this, AccountSafeActivity.class));

    }

    public void onClickShareContainer(View view) {

        // One share fragment is kept and reused. The isAdded check stops a repeated tap from
        // adding it twice.
        if (shareFragment == null) {
            shareFragment = new PersonalShareFragment();
        }
        if (shareFragment.isAdded()) {
            return;
        }
        // 分享
        android.support.v4.app.H transaction = getSupportFragmentManager().a();
        transaction.a(R.anim.popup_enter, R.anim.popup_exit, R.anim.popup_enter, R.anim.popup_exit);
        transaction.a(R.id.share_fragment_container, shareFragment);
        transaction.a((String) null);
        transaction.a();
    }

    public void onClickResumeContainer() {
        // Both list screens open MyReactActivity with scene 1 in a bundle. Only the screen name
        // differs.
        Intent intent = new Intent(this, MyReactActivity.class);
        intent.putExtra(MyReactActivity.a, "ResumeList");
        Bundle bundle = new Bundle();
        bundle.putInt("scene", 1);
        intent.putExtra(MyReactActivity.b, bundle);
        startActivity(intent);
    }

    public void onClickRecruitmentContainer() {
        Intent intent = new Intent(this, MyReactActivity.class);
        intent.putExtra(MyReactActivity.a, "RecruitmentList");
        Bundle bundle = new Bundle();
        bundle.putInt("scene", 1);
        intent.putExtra(MyReactActivity.b, bundle);
        startActivity(intent);
    }

    public void onClickGeneralContainer(View view) {
        startActivity(new Intent(this, GeneralSettingActivity.class));
    }

    public void onClickCouponContainer(View view) {
        startActivity(new Intent(this, MyCouponActivity.class));
    }

    public void onClickLogoutContainer(View view) {
        // Logout asks for confirmation first, with separate listeners for confirm and cancel.
        android.support.v7.app.m.a_2 builder = new android.support.v7.app.m.a_2(this);
        builder.a(false);
        builder.a("确定退出");
        builder.b("确定", new LogoutConfirmListener(this));
        builder.a("取消", new LogoutCancelListener(this));
        builder.a().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result taken from share_fragment_container replaces the field, so after recreation
        // the isAdded check works on the restored instance.
        shareFragment = (PersonalShareFragment) getSupportFragmentManager()
                .a(R.id.share_fragment_container);
        // If the cache size cannot be computed, the error is logged and the label keeps its layout
        // text.
        try {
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
        intent.putExtra("url_key", "http://m.company.example/mobile/about.html");
        intent.putExtra("title_key", "关于我们");
        startActivity(intent);
    }

    public void onLytPrivacyClicked() {
        // 隐私政策
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url_key", "http://m.company.example/mobile/privacy.html");
        intent.putExtra("title_key", "隐私政策");
        startActivity(intent);
    }

    public void onLytUserProtocolClicked() {
        // 用户协议
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url_key", "http://m.company.example/mobile/agreement.html");
        intent.putExtra("title_key", "用户协议");
        startActivity(intent);
    }

    public void onLytCleancacheClicked() {
        // A label of "0K" means there is nothing to clear, so no dialog is shown. The check
        // compares the label text, not the actual cache.
        if ("0K".equals(tvCleancache.getText().toString())) {
            return;
        }

        android.support.v7.app.m.a_2 builder = new android.support.v7.app.m.a_2(this);
        builder.a(false);
        builder.a("清理缓存？");
        builder.b("确定", new CleanCacheConfirmListener(this));
        builder.a("取消", new CleanCacheCancelListener(this));
        builder.a().show();
    }
}
