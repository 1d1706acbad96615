/*
 * First step of password recovery: takes a phone number, enables Next only while the field holds
 * exactly 11 characters, and on Next passes the text to the presenter. The presenter can call
 * goToAuthCodeActivity back through the view contract to open the code screen. The TextWatcher is
 * created in initData but attached in loadData, so initData must run first or a null watcher would
 * be registered. Clicks on the three bound views all go through the one onClick switch.
 */
package com.quavinia.shortvideo.business.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.login.sample.SeekPasswordInputPhoneContract;
import com.quavinia.shortvideo.business.login.sample.SeekPasswordInputPhonePresenterImp;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

public class SeekPasswordInputPhoneActivity extends BaseMvpActivity<SeekPasswordInputPhonePresenterImp>
        implements SeekPasswordInputPhoneContract.SeekPasswordInputPhoneView {
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    @BindView(R.id.tvTittle)
    TextView tvTittle;

    /**
     * Created in initData and attached in loadData; this is the only link between the field and
     * the Next button's state.
     */
    private TextWatcher mWatcher;

    @Override
    protected SeekPasswordInputPhonePresenterImp initPresenter() {
        return new SeekPasswordInputPhonePresenterImp(this);
    }

    @Override
    protected void initData() {

        mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked, not the characters: 10 characters keeps Next
                // disabled, the 11th enables it, and a 12th disables it again.
                if (s.length() == 11) {
                    btnNext.setEnabled(true);
                    // Background and text colour change together with the enabled flag, so the
                    // look always matches whether Next can be pressed.
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_3072f6_20r));
                    btnNext.setTextColor(getResources().getColor(R.color.COLOR_FFFFFF));
                } else {
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_f8f8fa_20r));
                    btnNext.setTextColor(getResources().getColor(R.color.COLOR_777));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    protected void loadData() {
        etPhoneNum.addTextChangedListener(mWatcher);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_seek_password_input_phone;
    }

    @Override
    protected void initView() {
        tvTittle.setText("找回密码");
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.llBack, R.id.btnNext, R.id.ivClear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack: {
                finish();
                break;
            }
            case R.id.btnNext: {
                // A disabled button gets no clicks, so this runs only while the field holds 11
                // characters; the text is sent as typed.
                presenter.checkPhoneAndGoToAuthCode(etPhoneNum.getText().toString());
                break;
            }
            case R.id.ivClear:{
                clearPhone();
                break;
            }
            default:
        }
    }

    private void clearPhone() {
        // Setting null empties the field; the watcher then sees length 0 and disables Next.
        etPhoneNum.setText(null);
    }

    @Override
    public void goToAuthCodeActivity(String phoneNumber) {
        // No flags are set, so this screen stays on the back stack beneath the code screen until
        // the CLEAR_TOP launch in the password step removes it.
        Intent intent = new Intent(this, AuthCodeActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("auth_code_type", 2);
        startActivity(intent);
    }
}
