/*
 * Clickable span that hands a tap to AgreementSpan.open with the agreement address, using the
 * context given at construction rather than the tapped view's.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The 用户协议 link of the personal verification screen.
 */
class AgreementClickSpan extends ClickableSpan {

    private final Context context;

    AgreementClickSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        AgreementSpan.open(context, AgreementSpan.AGREEMENT_URL);
    }
}
