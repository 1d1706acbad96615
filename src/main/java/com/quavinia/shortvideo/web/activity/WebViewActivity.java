/*
 * Shows a single web page in an in-app WebView and mirrors the page's title into the top bar.
 */
package com.quavinia.shortvideo.web.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.shehuan.easymvp.base.activity.BaseActivity;

/**
 * 网页：打开调用方用extra "url"传入的地址，标题取网页标题
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private TextView tvTittle;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTittle = findViewById(R.id.tvTittle);
        webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are turned on for pages that depend on scripts and
        // localStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTittle.setText(title);
            }
        });
        findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // webView must already exist here, so this has to run after initView.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
