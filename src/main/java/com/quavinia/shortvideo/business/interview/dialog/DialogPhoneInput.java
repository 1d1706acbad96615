/*
 * Bottom dialog that shows a preset phone number read-only, lets the user unlock it for editing
 * with the modify button, and on confirm passes the field's current text to a registered listener
 * before closing. A listener must be set through setOnInputClickListener before the confirm button
 * is pressed.
 */
package com.quavinia.shortvideo.business.interview.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;

/**
 * 手机赫号码
 */
public class DialogPhoneInput extends BaseBottomDialog {

    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;

    private Context mContext;

    private String mTel;

    /**
     * Receives the text as typed, with no format check, so it may be empty or unchanged from the
     * preset number.
     */
    public interface OnInputClickListener {
        void onInputSucc(String tel);
    }

    private OnInputClickListener onInputClickListener;

    public DialogPhoneInput(Context context, String tel) {
        super(context);
        mContext = context;
        mTel = tel;
    }


    @Override
    public void initView() {
        etPhoneNum.setText(mTel);
        // Locked so the preset number cannot be changed until btnModify enables it again.
        etPhoneNum.setEnabled(false);

    }

    @Override
    public void initDate() {

    }


    @OnClick({R.id.ivClose, R.id.btnModify, R.id.btnOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnModify:
                etPhoneNum.setEnabled(true);
                break;
            case R.id.btnOk:
                onInputClickListener.onInputSucc(etPhoneNum.getText().toString());
                dismiss();
                break;


        }
    }


    public void setOnInputClickListener(OnInputClickListener onInputClickListener) {
        this.onInputClickListener = onInputClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_phone_input;
    }
}
