/*
 * Stand-in for BasePickerView of Android-PickerView (com.bigkoo.pickerview.view), which no
 * registry here serves: a dialog holding the caller's custom header layout (handed to its
 * CustomListener) above a row of NumberPicker wheels.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

public class BasePickerView {

    private final Dialog dialog;
    private final LinearLayout container;
    private final LinearLayout wheelRow;

    BasePickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, container, false);
            container.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        if (layoutRes == 0) {
            // the library's own title bar: 取消 and 确定 (which reports the selection)
            LinearLayout bar = new LinearLayout(context);
            bar.addView(barButton(context, "取消", false), new LinearLayout.LayoutParams(0, dp(context, 44), 1));
            bar.addView(barButton(context, "确定", true), new LinearLayout.LayoutParams(0, dp(context, 44), 1));
            container.addView(bar);
        }
        wheelRow = new LinearLayout(context);
        container.addView(wheelRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The picker always opens as a Dialog here; the library, unless put in dialog mode,
        // instead adds its view to the activity's decor view and leaves getDialog() returning
        // null.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    private View barButton(Context context, String text, final boolean submit) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(submit ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.START | Gravity.CENTER_VERTICAL);
        button.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submit) {
                    returnData();
                }
                dismiss();
            }
        });
        return button;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** Reports the selection to the picker's listener (each picker does its own). */
    public void returnData() {
    }

    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(container.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
