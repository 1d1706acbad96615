/*
 * Centered dialog whose only behavior is closing itself when its next button is tapped; the layout
 * comes from getLayout and both init hooks do nothing.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.content.Context;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;

public class BusinessLicenseDialog extends BaseDialog {
    @BindView(R.id.btn_next)
    Button btnNext;

    public BusinessLicenseDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_business_license;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDate() {

    }

    /**
     * Reached through the listener that the binding class attaches to btn_next.
     */
    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        dismiss();
    }
}
