/*
 * Edits one line of text described by an InputModel passed in the launching intent. initData reads
 * the model, and initView uses it for the title, hint, warning, length cap and save-button
 * visibility. A counter such as "3/20" tracks the typed length. Saving returns the trimmed text
 * under "content" with the model's input type as the result code, and empty input is refused with
 * the model's warning toast.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.InputModel;
import com.quavinia.shortvideo.business.companyrole.sample.InputDataContract;
import com.quavinia.shortvideo.business.companyrole.sample.InputDataPresenterImpl;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

public class InputDateActivity extends BaseMvpActivity<InputDataPresenterImpl> implements InputDataContract.View {
    private final int INPUT_NAME = 0;
    private final int INPUT_COMPANY_NAME = 1;
    private final int INPUT_COMPANY_JOB = 2;
    private final int INPUT_EMILE = 4;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    /**
     * Copied from the model in initView and used by both the length filter and the counter, so the
     * two always show the same cap.
     */
    private int maxLength;
    private InputModel inputModel;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_input_date;
    }

    @Override
    protected InputDataPresenterImpl initPresenter() {
        return new InputDataPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // Null when the intent lacks this extra, in which case initView fails on its first getter,
        // so the launching intent must carry "inputModel".
        inputModel = getIntent().getParcelableExtra("inputModel");
    }

    @Override
    protected void initView() {
        tvTittle.setText(inputModel.getTitle());
        tvHint.setText(inputModel.getHint());
        tvWarn.setText(inputModel.getWarn());
        maxLength = inputModel.getMaxLength();
        // State 0 hides the save button, but the title hint stays bound to submitContent either
        // way.
        btnSave.setVisibility(inputModel.getState() == 0 ? View.GONE : View.VISIBLE);
        // LengthFilter blocks input beyond maxLength characters, and pasted text is cut to fit.
        etInputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setContentText("0", "/" + maxLength);
        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text including spaces, while submitContent trims it, so "  ab "
                // shows 5 but saves "ab".
                setContentText("" + s.toString().length(), "/" + maxLength);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.llBack, R.id.btn_save, R.id.tvTittle, R.id.tvTittleHint, R.id.tittleBar, R.id.et_input_content,
            R.id.tv_warn, R.id.tv_length})
    public void onViewClicked(View vid) {
        // Only back, save and the title hint act here; clicks on the other bound ids fall through
        // the switch with no effect.
        switch (vid.getId()) {
            case R.id.llBack://返回
                finish();
                break;
            case R.id.btn_save://保存
                submitContent();
                break;
            case R.id.tvTittleHint://保存
                submitContent();
                break;
        }
    }

    public void submitContent() {
        // Input that is empty or all whitespace shows the model's return warning and keeps the
        // screen open.
        if (etInputContent.getText().toString().trim() == null || etInputContent.getText().toString().trim().length() <= 0) {
            showToast(inputModel.getReturnWarn());
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content", etInputContent.getText().toString().trim());
        // The result code is the model's input type rather than RESULT_OK, so the caller receives
        // the input type as resultCode in onActivityResult, with the text in the "content" extra.
        setResult(inputModel.getInputType(), intent);
        finish();
    }

    public void setContentText(String currentlength, String totallength) {
        String number = currentlength + totallength;
        SpannableString string = new SpannableString(number);
        // Only the current count is coloured: for "12" and "/50" the text is "12/50", indices 0 to
        // 2 turn blue, and "/50" keeps the default colour.
        string.setSpan(new ForegroundColorSpan(Color.BLUE), 0, currentlength.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLength.setText(string);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
