/*
 * A centered dialog shown after a password change, with OK and Cancel buttons that pass their taps
 * to a listener. It does not dismiss itself, so the listener decides what each button does. The
 * listener must be set before either button can be tapped, since both click handlers call it
 * directly.
 */
package com.quavinia.shortvideo.business.login.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;

public class ModifyPasswordSuccDialog extends BaseCenterDialog {

    private Button btnOk;
    private Button btnCancel;
    private ModifyPasswordSussSelectListener modifyPasswordSussSelect;

    public ModifyPasswordSuccDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Both buttons come from dialog_modify_password_succ, so their ids must exist in that
        // layout.
        btnCancel = findViewById(R.id.btnCancel);
        btnOk = findViewById(R.id.btnOk);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPasswordSussSelect.onOk();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPasswordSussSelect.onCancel();
            }
        });
    }

    @Override
    public void initDate() {

    }

    /**
     * Replaces any earlier listener; only the last one set receives taps.
     */
    public void setModifyPasswordSussSelectListner(ModifyPasswordSussSelectListener listener) {
        this.modifyPasswordSussSelect = listener;
    }

    /**
     * Callbacks for the two buttons, one per button.
     */
    public interface ModifyPasswordSussSelectListener {

        void onOk();

        void onCancel();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_modify_password_succ;
    }
}
