/*
 * Centered dialog whose layout and view setup come through BaseCenterDialog's getLayout and
 * initView hooks. Its single button closes the dialog and reports the tap through the onClick
 * callback.
 */
package com.quavinia.shortvideo.business.job.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;

public class SuggestJobTipsDialog extends BaseCenterDialog {

    Button btnContinue;

    public SuggestJobTipsDialog(Context mContext){
        super(mContext);
    }

    @Override
    public void initDate() {

    }

    @Override
    public void initView() {
            btnContinue = findViewById(R.id.btnContinue);
            btnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, so the listener sees it
                    // already closed. setOnClick must have been called first, because onClick is
                    // used without a null check.
                    dismiss();
                    onClick.onNextClick();
                }
            });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_suggest_job_tips;
    }

    onClick onClick;

    public void setOnClick(SuggestJobTipsDialog.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onNextClick();
    }

}
