/*
 * Edits a reply text, shown with a count against 200, and hands it back to the screen that started
 * it. initData reads an optional "content" extra, and initView then prefills the box, while a text
 * watcher keeps the length label current. Saving puts non-empty text into a result intent with
 * result code 11 and finishes. Back, or saving an empty box, finishes without setting a result.
 */
package com.quavinia.shortvideo.business.setting.activity;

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
import com.raltelix.myutils.acache.ACache;

public class InputGreetActivity extends BaseActivity {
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
     * Prefill text from the launching intent. It is null when the extra was not supplied, and then
     * the box starts empty.
     */
    private String content;
    private ACache aCache;


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_input_greet;
    }

    @Override
    protected void initData() {
        tvTittle.setText("设置不合适回复语");
        tvTittleHint.setText("保存");
        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        aCache = ACache.get(this);
    }

    @Override
    protected void initView() {
        // Shows "0/200" before any text exists. If content is prefilled below, setText fires
        // afterTextChanged, which replaces this with the real count.
        showLength("");
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the box can scroll either way, the parent is told not to take the gesture,
                // so dragging scrolls the text instead of the surrounding container. Lifting the
                // finger gives interception back to the parent.
                if (etContent.canScrollVertically(1) || etContent.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the event to the EditText, so cursor placement and
                // selection still work.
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
                showLength(s.toString());
            }
        });
        if (content != null) {
            etContent.setText(content);
        }
    }

    /**
     * Builds "<length>/200" and colors only the leading count digits. For 12 characters the label
     * is "12/200" and the colored range runs from 0 to 2.
     */
    private void showLength(String text) {
        String countText = text.length() + "";
        SpannableUtil.setTextColor(tvLength, getResources().getColor(R.color.COLOR_3072F6), text.length() + "/200", 0, countText.length());
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.llBack, R.id.tvTittleHint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvTittleHint:
                // Finishing without setResult gives the caller RESULT_CANCELED with null data,
                // which ResponseActivity ignores.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("content", etContent.getText().toString());
                    setResult(11, intent);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }
}
