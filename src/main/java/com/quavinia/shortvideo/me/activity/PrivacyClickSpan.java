/*
 * A clickable span that, when its text is tapped, passes AgreementSpan.PRIVACY_URL to
 * AgreementSpan.open with the context the span was built with.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The 隐私政策 link of the personal verification screen.
 */
class PrivacyClickSpan extends ClickableSpan {

    private final Context context;

    PrivacyClickSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        AgreementSpan.open(context, AgreementSpan.PRIVACY_URL);
    }
}
