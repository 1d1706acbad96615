/*
 * Turns a tap on the agreement link into an in-app web page: onClick passes the agreement address
 * to open, which starts WebViewActivity with the address under the "url" extra.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quavinia.shortvideo.web.activity.WebViewActivity;

/**
 * The 《企业认证协议》 link of the business verification screen: opens the agreement page.
 */
class AgreementSpan extends ClickableSpan {

    static final String AGREEMENT_URL = "http://m.company.example/mobile/agreement.html";
    static final String PRIVACY_URL = "http://m.company.example/mobile/privacy.html";

    private final Context context;

    AgreementSpan(Context context) {
        this.context = context;
    }

    /**
     * Static, so no span is needed: any context can show a page through it, the privacy one
     * included.
     */
    static void open(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View widget) {
        open(context, AGREEMENT_URL);
    }
}
