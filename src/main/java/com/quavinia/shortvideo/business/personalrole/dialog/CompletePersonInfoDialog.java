/*
 * Center dialog with two buttons, one to keep filling in personal information and one to stop.
 * Each button reports to its own method of a CompleteInfoSelect callback.
 */
package com.quavinia.shortvideo.business.personalrole.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;

public class CompletePersonInfoDialog extends BaseCenterDialog {

    private Button btnNotInput,btnContinueInput;
    /**
     * Both click handlers call this with no null check, so it must be set before either button can
     * be tapped.
     */
    private CompleteInfoSelect completeInfoSelect;
    public void setCompleteInfoSelect(CompleteInfoSelect completeInfoSelect){
        this.completeInfoSelect=completeInfoSelect;
    }

    public CompletePersonInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void initDate() {

    }

    @Override
    public void initView() {
        btnNotInput=(Button)findViewById(R.id.btnNotInput);
        btnContinueInput=(Button)findViewById(R.id.btnContinueInput);
        // Neither handler closes the dialog itself; the callback decides what happens next.
        btnNotInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeInfoSelect.notContinueInput();
            }
        });
        btnContinueInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeInfoSelect.continueInput();
            }
        });
    }
    @Override
    public int getLayout() {
        return R.layout.dialog_complete_person_info;
    }
    /**
     * continueInput answers the continue button and notContinueInput answers the other button.
     */
    public interface CompleteInfoSelect{
        void continueInput();
        void notContinueInput();
    }
}
