/*
 * Bottom dialog whose only wired control is a cancel text. A tap on it is reported to a listener.
 */
package com.quavinia.shortvideo.business.personalrole.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseBottomDialog;

public class WorkStatusSelectDialog extends BaseBottomDialog {
    private TextView tvCancel;
    private WorkStatusSelectListener workStatusSelectListener;

    public WorkStatusSelectDialog(Context context) {
        super(context);
    }

    @Override
    public void initDate() {

    }

    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set first, because it is called with no null check; the
                // handler does not dismiss the dialog itself.
                workStatusSelectListener.onCancel();
            }
        });
    }

    /**
     * Can be set any time before the first tap on cancel, since the click handler reads the field
     * when the tap happens.
     */
    public void setWorkStatusSelectListener(WorkStatusSelectListener workStatusSelectListener) {
        this.workStatusSelectListener = workStatusSelectListener;
    }

    public interface WorkStatusSelectListener {
        void onCancel();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_work_status_select;
    }
}
