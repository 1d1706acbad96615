/*
 * Multi-line editor for a job description. It opens with any text passed under "content", shows a
 * live "n/1600" count, and on save returns the non-empty text under "content" with result code 11.
 * A touch listener lets the text box scroll inside a scrolling parent. A text watcher refreshes
 * the count after every edit.
 */
package com.quavinia.shortvideo.commons.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.shehuan.easymvp.base.activity.BaseActivity;
import com.raltelix.myutils.SpannableUtil.SpannableUtil;

public class PositionDiscribeActivity extends BaseActivity {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_length)
    TextView tvLength;
    /**
     * Starting text from the intent. It is read in initData and applied in initView.
     */
    private String content;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_position_discribe;
    }

    @Override
    protected void initData() {
        tvTittle.setText("工作内容");
        tvTittleHint.setText("保存");
        // Shows "0/1600" before any text is set.
        showLength("");
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected void initView() {
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the box can scroll in either direction, the parent is asked not to take
                // the gesture, so drags move the text. The request is lifted on ACTION_UP.
                // Returning false keeps the normal EditText handling.
                if (etContent.canScrollVertically(1) || etContent.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                showLength(text);
            }
        });

        // The watcher is added first, so this setText also runs showLength and updates the count.
        if (content != null) {
            etContent.setText(content);
        }
    }

    @Override
    protected void loadData() {

    }

    private void showLength(String text) {
        // Example: 25 characters give "25/1600", and only the first len.length() = 2 characters,
        // the "25", are coloured.
        String len = "" + text.length();
        SpannableUtil.setTextColor(tvLength, getResources().getColor(R.color.COLOR_3072F6),
                text.length() + "/1600", 0, len.length());
    }


    @OnClick({R.id.llBack, R.id.tvTittleHint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvTittleHint:
                // Empty text keeps the screen open with a toast. Otherwise the caller must check
                // for result code 11, not RESULT_OK.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("content", etContent.getText().toString());
                    setResult(11, intent);
                    finish();
                } else {
                    showToast("请输入职位描述");
                }
                break;
        }
    }
}
