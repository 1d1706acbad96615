/*
 * Center dialog that shows the sort text passed to its constructor and reports a tap on its
 * continue button to a listener.
 */
package com.quavinia.shortvideo.business.personalrole.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;

public class AllInfoInputSuccessDialog extends BaseCenterDialog {
    private Button btnContinue;
    private TextView tvSort;

    public interface CompleteInputInfoListener {
        void onContinue();
    }

    /**
     * Must be set before the button is tapped, because the click handler calls it with no null
     * check.
     */
    private CompleteInputInfoListener completeInputInfoListener;

    public void setCompleteInputInfoListener(CompleteInputInfoListener completeInputInfoListener) {
        this.completeInputInfoListener = completeInputInfoListener;
    }

    private String sort;

    public AllInfoInputSuccessDialog(Context context,String sort) {
        super(context);
        this.sort=sort;
    }

    @Override
    public void initDate() {

    }

    @Override
    public void initView() {
        btnContinue = (Button) findViewById(R.id.btnContinue);
        tvSort = (TextView) findViewById(R.id.tvSort);
        // The text is copied once, here, so changing the sort field afterwards does not update the
        // label.
        tvSort.setText(sort);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler does nothing else on the tap; whatever follows, dismissing included,
                // is up to the listener.
                completeInputInfoListener.onContinue();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_all_info_input_success;
    }
}
