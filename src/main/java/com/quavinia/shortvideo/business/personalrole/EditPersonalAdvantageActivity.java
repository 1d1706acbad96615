package com.quavinia.shortvideo.business.personalrole;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.shehuan.easymvp.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑我的优势: opens with the text from the "content" extra and hands the edited text back as an
 * EventModel with code 21.
 */
public class EditPersonalAdvantageActivity extends BaseActivity {

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_edit_personal_advantage;
    }

    @Override
    protected void initData() {
        tvTittle.setText("我的优势");
        tvTittleHint.setText("保存");
    }

    @Override
    protected void initView() {
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            etContent.setText(content);
        }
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
                String text = etContent.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    showToast("请填写我的优势");
                    return;
                }
                EventBus.getDefault().post(new EventModel<>(21, text));
                finish();
                break;
        }
    }
}
