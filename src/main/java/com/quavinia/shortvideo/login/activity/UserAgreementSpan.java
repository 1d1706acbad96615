/*
 * Clickable span whose tap opens the in-app web view on the agreements route of the H5 site,
 * passed as the "url" extra.
 */
package com.quavinia.shortvideo.login.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.web.activity.WebViewActivity;

/**
 * "用户协议" in the login tips: opens the user agreement.
 */
class UserAgreementSpan extends ClickableSpan {

    private final LoginActivity activity;

    UserAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The page is picked by the hash route after the H5 base address; the privacy span uses
        // the same base with #/privacy.
        intent.putExtra("url", Apis.H5_URL + "#/agreements");
        activity.startActivity(intent);
    }
}
