/*
 * Single-field text editor screen. The caller passes a title, starting text, hint, info line and
 * maximum length as extras, and gets the edited text back. onCreate sets the layout, binds the
 * views, reads the extras and then fills the views. A watcher keeps the live character count and
 * its colour current. The confirm action returns the text under "input_result" with RESULT_OK, but
 * only when the text is non-empty and within the limit.
 */
package com.quavinia.shortvideo.commons.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.ToastUtils;

public class CommonInputActivity extends AppCompatActivity {

    private String mTittle,mContent,mHint,mHintInfo;
    /**
     * Maximum allowed length, read from "input_sum". It is 0 when the extra is absent, and then
     * any non-empty text is over the limit.
     */
    private int mSumNum;

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.tvHintInfo)
    TextView tvHintInfo;
    @BindView(R.id.tvRealNum)
    TextView tvRealNum;
    @BindView(R.id.tvSumNum)
    TextView tvSumNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_input);
        // Binding must follow setContentView so that the views exist. initData must run before
        // initView, which reads the fields initData fills.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    void initData(){
        Intent intent = getIntent();
        mTittle = intent.getStringExtra("input_tittle");
        mContent = intent.getStringExtra("input_content");
        mHint = intent.getStringExtra("input_hint");
        mHintInfo = intent.getStringExtra("input_hint_info");
        mSumNum = intent.getIntExtra("input_sum",0);
    }

    void initView(){
        //右边字体
        tvTittleHint.setText("确定");
        tvTittleHint.setTextColor(getResources().getColor(R.color.COLOR_3072F6));

        tvTittle.setText(mTittle);
        etInput.setText(mContent);
        etInput.setHint(mHint);
        // Puts the cursor after the starting text.
        etInput.setSelection(etInput.getText().length());
        tvHintInfo.setText(mHintInfo);
        tvSumNum.setText(mSumNum+"");
        // The watcher is added after setText, so the first count has to be set here by hand.
        tvRealNum.setText(etInput.getText().length()+"");

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRealNum.setText(s.length()+"");
                // Only a count above mSumNum turns magenta. A count exactly at the limit stays
                // black, which matches the confirm check.
                if (s.length()>mSumNum){
                    tvRealNum.setTextColor(Color.MAGENTA);
                }else{
                    tvRealNum.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.llBack,R.id.tvTittleHint})
    public void onCLick(View view){
        switch (view.getId()){
            case R.id.llBack:
                // Closes without setting a result, so the caller receives the default cancelled
                // result.
                finish();
                break;
            case R.id.tvTittleHint:
                // Empty text and text longer than mSumNum are refused with a toast, and the screen
                // stays open.
                if (TextUtils.isEmpty(etInput.getText().toString())){
                    ToastUtils.showShort(this,"请输入内容");
                    return;
                }else if (etInput.getText().length()>mSumNum){
                    ToastUtils.showShort(this,"输入内容超出长度");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("input_result",etInput.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
