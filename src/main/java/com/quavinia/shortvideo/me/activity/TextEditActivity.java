/*
 * A single-field text editor that returns the edited text to its caller. The caller passes
 * "title", "text" and "max_length" extras. The counter is updated on every change through
 * onInputTextChanged. The right button returns the text as the "text" extra with RESULT_OK, unless
 * it is longer than max_length.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;

public class TextEditActivity extends BaseActivity {

    TextView mTitle;
    EditText mInput;
    TextView mInputLen;
    TextView mMaxLen;

    /**
     * Read from the "max_length" extra and defaults to 0 if absent; with 0, any non-empty text is
     * rejected on confirm.
     */
    private int maxLength;

    public void onInputTextChanged(CharSequence text, int start, int before, int count) {
        // Shows the current character count, for example "abc" gives "3".
        mInputLen.setText(text.toString().length() + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_edit;
    }

    @Override
    protected String getRightButtonText() {
        return "确定";
    }

    @Override
    protected void onRightButtonClick() {
        // 验证长度
        if (mInput.getText().toString().length() > maxLength) {
            // Text exactly maxLength long is accepted. One character more shows this toast and
            // keeps the screen open.
            ToastUtils.showShort(this, "最大长度不能超过" + maxLength);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("text", mInput.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText(getIntent().getStringExtra("title"));
        maxLength = getIntent().getIntExtra("max_length", 0);
        mInput.setText(getIntent().getStringExtra("text"));
        // Places the cursor at the end of the preset text.
        mInput.setSelection(getIntent().getStringExtra("text").length());
        mInputLen.setText("" + getIntent().getStringExtra("text").length());
        // Together with mInputLen this reads as a count over a limit, for example "3" and "/20".
        mMaxLen.setText("/" + maxLength);
    }
}
