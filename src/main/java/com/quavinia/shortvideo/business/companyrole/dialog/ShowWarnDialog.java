package com.quavinia.shortvideo.business.companyrole.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.ShowBean;

/**
 * Confirmation dialog: title and message from a ShowBean, buttons 取消 (left) and 确定 (right).
 * Taps go to OnResultSelectListener, which dismisses the dialog itself.
 */
public class ShowWarnDialog extends BaseDialog {
    TextView tvTitle;
    TextView tvMessage;
    Button btnLeft;
    Button btnRight;
    private OnResultSelectListener onResultSelectListener;

    public ShowWarnDialog(Activity activity) {
        super(activity);
    }

    public void setCompleteInfoSelect(OnResultSelectListener onResultSelectListener) {
        this.onResultSelectListener = onResultSelectListener;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResultSelectListener.doLeft(ShowWarnDialog.this);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResultSelectListener.doRight(ShowWarnDialog.this);
            }
        });
    }

    @Override
    public void initDate() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_show_warn;
    }

    /**
     * Call after show(): the views are looked up when the dialog is created.
     */
    public void setShowMode(ShowBean bean) {
        tvTitle.setText(bean.getTitle());
        tvMessage.setText(bean.getMessage());
    }
}
