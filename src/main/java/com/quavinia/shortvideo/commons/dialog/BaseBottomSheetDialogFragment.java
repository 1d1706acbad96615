/*
 * Provides a base for bottom-sheet dialogs whose content layout comes from a subclass through
 * getLayout. The fragment framework calls onCreate first to apply a frameless style, then
 * onCreateDialog to configure the window, then onCreateView to inflate the layout at half the
 * display height, and finally onViewCreated. onViewCreated hands control to the subclass by
 * calling initDate and then initView.
 */
package com.quavinia.shortvideo.commons.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quavinia.shortvideo.R;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private int topOffset = 0;
    private BottomSheetBehavior<FrameLayout> behavior;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog, because
        // DialogFragment reads it when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME,  R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        window.getAttributes();
        // ADJUST_NOTHING stops the window from being resized or panned when the soft keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(),container,false);
        // Fixes the root view at half the display height, for example 960 px on a 1920 px tall
        // display, whatever height the layout itself declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getContext()) / 2));
        return view;
    }

    /**
     * Reads the default display's height in pixels through the window service, so the context
     * passed in must be non-null.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        return display.getHeight();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initDate runs before initView, so state set up in initDate is already present when
        // initView runs.
        initDate();
        initView(view);
    }

    public abstract void initDate();
    public abstract void initView(View view);


    /**
     * Returns the display height minus topOffset, for example 1920 − 200 = 1720, and falls back to
     * 1920 when there is no context or no window manager.
     */
    private int getHeight() {
        if (getContext() != null) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point outMetrics = new Point();
            if (manager != null) {
                manager.getDefaultDisplay().getSize(outMetrics);
                return outMetrics.y - getTopOffset();
            }
        }
        return 1920;
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * topOffset is read only by getHeight.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }


    //先让子类实现布局资源文件
    public abstract int getLayout();

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
