/*
 * A bottom dialog asking the user to accept the user agreement and privacy policy. The Agree and
 * Disagree buttons forward to a listener that must be set before they can be tapped, and the
 * dialog does not close itself on either choice. The two text links each open a new
 * AgreementDialog on a route of Apis.H5_URL, "#/agreements" or "#/privacy".
 */
package com.quavinia.shortvideo.business.login.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;

public class PrivacyAgreeDialog extends BaseBottomDialog {
    private TextView tvAggrement;
    private TextView tvPrivacy;
    private Button btnAgree;
    private Button btnDisagree;
    private PrivacyAgreeSelectListner privacyAgreeSelectListner;

    public PrivacyAgreeDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        tvAggrement = findViewById(R.id.tv_user_aggrement);
        tvPrivacy = findViewById(R.id.tv_privacy);
        btnAgree = findViewById(R.id.btnAgree);
        btnDisagree = findViewById(R.id.btnDisagree);

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether to dismiss, proceed or exit is left to the listener.
                privacyAgreeSelectListner.onAgree();
            }
        });

        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyAgreeSelectListner.onDisagree();
            }
        });

        tvAggrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on each tap, and the URL is set before show() so that
                // AgreementDialog's initData finds it when the views are set up.
                AgreementDialog agreementDialog = new AgreementDialog(getContext());
                agreementDialog.setAgreementUrl(Apis.H5_URL + "#/agreements");
                agreementDialog.show();
            }
        });

        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same base address as the agreement link with a different fragment, so both pages
                // share a host and same-host links stay inside AgreementDialog.
                AgreementDialog agreementDialog = new AgreementDialog(getContext());
                agreementDialog.setAgreementUrl(Apis.H5_URL + "#/privacy");
                agreementDialog.show();
            }
        });
    }


    @Override
    public void initDate() {

    }

    public interface PrivacyAgreeSelectListner {
        void onAgree();
        void onDisagree();
    }

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    public void setPrivacyAgreeSelectListner(PrivacyAgreeSelectListner listner){
        privacyAgreeSelectListner = listner;
    }
    @Override
    public int getLayout() {
        return R.layout.dialog_privacy_agree;
    }
}
