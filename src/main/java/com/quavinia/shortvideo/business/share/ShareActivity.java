/*
 * Shows a share menu that opens the invite screen, or one of two web pages in WebViewActivity.
 * Each web page URL is Apis.H5_URL plus a hash route and the cached token. Storage permission is
 * checked once in initData and again on each tap that opens a web page. Such a tap goes ahead only
 * when verifyStoragePermissionsSave returns true.
 */
package com.quavinia.shortvideo.business.share;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;

import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.quavinia.shortvideo.business.share.sample.ShareContract;
import com.quavinia.shortvideo.business.share.sample.SharePresenterImp;
import com.quavinia.shortvideo.web.activity.WebViewActivity;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;

public class ShareActivity extends BaseMvpActivity<SharePresenterImp> implements ShareContract.ShareView {


    @Override
    protected SharePresenterImp initPresenter() {
        return new SharePresenterImp(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The result is ignored here; the click handler checks it again before opening a page.
        PermissionUtils. verifyStoragePermissionsSave(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    @RequiresApi(api = 21)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_share;
    }

    @OnClick({R.id.llInviteFriend, R.id.ivBack, R.id.llCompleteCV, R.id.llCompleteVideo})
    public void onClick(View v) {
        // Declared once and assigned only by the two web page cases.
        Intent intent;
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llInviteFriend:
                //去邀请朋友页面
                startActivity(InviteFriendActivity.class);
                break;
            case R.id.llCompleteCV:
                // If the check returns false, this tap does nothing; the user has to tap again
                // once permission is granted.
                if(PermissionUtils. verifyStoragePermissionsSave(this)){
                    //去完成简历页面
                    intent = new Intent(context, WebViewActivity.class);
                    // For a token "abc" the URL becomes H5_URL + "#/resumePosterTxt?token=abc".
                    // The video case below differs only in the route, resumePosterVdo.
                    intent.putExtra("url", Apis.H5_URL + "#/resumePosterTxt?token=" + ACache.get(this).getToken());
                    startActivity(intent);
                }

                break;
            case R.id.llCompleteVideo:
                if(PermissionUtils. verifyStoragePermissionsSave(this)){//点击的时候再申请可读可写权限
                    //去视频简历页面
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", Apis.H5_URL + "#/resumePosterVdo?token=" + ACache.get(this).getToken());
                    startActivity(intent);
                }

                break;
        }
    }
}
