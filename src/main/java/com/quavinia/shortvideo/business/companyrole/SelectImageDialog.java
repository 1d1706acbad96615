/*
 * Bottom-sheet dialog with three image-source buttons and a cancel button. Each source button
 * reports a mode number to the registered OnModeSelectListener and then dismisses the dialog.
 * Cancel only dismisses. View fields are bound in onCreate, released in onStop, and bound again in
 * onStart when the dialog is shown again.
 */
package com.quavinia.shortvideo.business.companyrole;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;

public class SelectImageDialog extends Dialog {
    @BindView(R.id.tv_take_picture)
    TextView tvTakePicture;
    @BindView(R.id.tv_select_image)
    TextView tvSelectImage;
    @BindView(R.id.tv_personalized_image)
    TextView tvPersonalizedImage;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private Unbinder bind;
    /**
     * Receives the chosen mode. It must be set before a source button is clicked, because
     * onViewClicked calls it without a null check.
     */
    private OnModeSelectListener onModeSelectListener;

    public SelectImageDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }


    public void setOnModeSelectListener(OnModeSelectListener onModeSelectListener) {
        this.onModeSelectListener = onModeSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_image);
        bind = ButterKnife.bind(this);

        // Pins the window to the bottom edge at full width and content height, and gives it the
        // menu animation.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // After onStop has unbound and cleared the handle, a later show runs onStart but not
        // onCreate, so the views are bound again here. On the first show, onCreate has already
        // bound them and this is skipped.
        if (bind == null) {
            bind = ButterKnife.bind(this);
        }
    }

    protected void onStop() {
        super.onStop();
        // Releases the view references while the dialog is hidden; the next onStart rebinds them.
        bind.unbind();
        bind = null;

    }

    public interface OnModeSelectListener {
        void onModeSelect(int mode);
    }

    @OnClick({R.id.tv_take_picture, R.id.tv_select_image, R.id.tv_personalized_image, R.id.tv_cancle})
    public void onViewClicked(View view) {
        // Take picture gives mode 1, select image gives 2 and personalized image gives 3. The
        // listener is called before dismiss.
        switch (view.getId()) {
            case R.id.tv_take_picture:
                onModeSelectListener.onModeSelect(1);
                dismiss();
                break;
            case R.id.tv_select_image:
                onModeSelectListener.onModeSelect(2);
                dismiss();
                break;
            case R.id.tv_personalized_image:
                onModeSelectListener.onModeSelect(3);
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }


}
