/*
 * Bottom sheet offering take picture, choose image and cancel; it extends Dialog directly and
 * repeats the base classes' setup: fixed layout, ButterKnife binding, bottom gravity, full width
 * with content height and the menu animation. The mode given to the constructor is passed back
 * through OnModeSelectListener together with the choice, so one dialog class can serve several
 * callers. Tapping either option reports and dismisses; cancel only dismisses.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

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

public class SelectImage2Dialog extends Dialog {

    @BindView(R.id.tv_take_picture)
    TextView tvTakePicture;
    @BindView(R.id.tv_select_image)
    TextView tvSelectImage;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private Unbinder bind;
    private OnModeSelectListener onModeSelectListener;
    /**
     * Caller-defined tag; it is only read to pass it back to the listener.
     */
    private int mode;

    public void setOnModeSelectListener(OnModeSelectListener onModeSelectListener) {
        this.onModeSelectListener = onModeSelectListener;
    }

    public SelectImage2Dialog(Context context, int mode) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_image2);
        //绑定
        bind = ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebinds only after onStop has cleared bind; the first start reuses the binding made in
        // onCreate.
        if (bind == null) {
            bind = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        // Unbinds after super.onStop. The bound fields are null until the next onStart.
        super.onStop();
        bind.unbind();
        bind = null;
    }

    @OnClick({R.id.tv_take_picture, R.id.tv_select_image, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_take_picture:
                // Example: built with mode 3, this calls onModeSelect(3, 1), and choosing an image
                // gives (3, 2). The listener must be set before either option is tapped.
                onModeSelectListener.onModeSelect(mode, 1);
                dismiss();
                break;
            case R.id.tv_select_image:
                onModeSelectListener.onModeSelect(mode, 2);
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    public interface OnModeSelectListener {
        void onModeSelect(int mode, int targetMode);
    }
}
