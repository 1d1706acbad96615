/*
 * Clickable span whose tap opens the in-app web view on the privacy route of the H5 site, passed
 * as the "url" extra.
 */
package com.quavinia.shortvideo.login.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.web.activity.WebViewActivity;

/**
 * "隐私政策" in the login tips: opens the privacy policy.
 */
class PrivacyPolicySpan extends ClickableSpan {

    private final LoginActivity activity;

    PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The page is picked by the hash route after the H5 base address; the user agreement span
        // uses the same base with #/agreements.
        intent.putExtra("url", Apis.H5_URL + "#/privacy");
        activity.startActivity(intent);
    }
}
