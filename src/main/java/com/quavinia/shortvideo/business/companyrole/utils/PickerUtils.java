/*
 * Shows one-column bottom dialog pickers for work experience, education, company size and salary.
 * Each public method passes a title and a CommonMap list to showPicker, which builds the picker on
 * a custom layout and reports the chosen item's id and name to the listener.
 */
package com.quavinia.shortvideo.business.companyrole.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.quavinia.shortvideo.commons.CommonMap;

import java.util.List;

/**
 * 单列选择器（工作年限、学历、公司规模、薪资），数据来自 CommonMap，回调选中项的 id 与文字
 */
public class PickerUtils {

    public interface OnPickerSelectListener {
        void onPickerSelect(int id, String name);
    }

    public static void showWorkYearPicker(Activity activity, OnPickerSelectListener listener) {
        showPicker(activity, "工作经验", CommonMap.getWorkExpList(), listener);
    }

    public static void showEducationPicker(Activity activity, OnPickerSelectListener listener) {
        showPicker(activity, "学历", CommonMap.getEduList(), listener);
    }

    public static void showScalePicker(Activity activity, OnPickerSelectListener listener) {
        showPicker(activity, "公司规模", CommonMap.getScaleList(), listener);
    }

    public static void showJobPayPicker(Activity activity, OnPickerSelectListener listener) {
        showPicker(activity, "薪资", CommonMap.getJobPayList(), listener);
    }

    private static void showPicker(Activity activity, final String title, final List<WorkYearsBean> items,
                                   final OnPickerSelectListener listener) {
        // The picker sits in a one-slot array so the finish button's handler, created inside the
        // builder chain, can reach the picker that exists only once build() returns.
        final OptionsPickerView[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row's index in items, and the other two indexes go unused with
                // one column; index 2 reports the third bean's id and name, so items must not be
                // empty.
                WorkYearsBean bean = items.get(options1);
                listener.onPickerSelect(bean.getId(), bean.getName());
            }
        })
                .setTitleText(title)
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .isDialog(true)
                .setLayoutRes(R.layout.layout_custom_option_picker_01, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvTittle = (TextView) v.findViewById(R.id.tvTittle);
                        tvTittle.setText(title);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the current position, so
                                // the listener runs before the dialog closes.
                                picker[0].returnData();
                                picker[0].dismiss();
                            }
                        });
                    }
                })
                .build();

        // The window is styled only if the picker built a dialog with a window: slide animation,
        // docked at the bottom, background dimmed to 30%.
        Dialog dialog = picker[0].getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(0.3f);
        }
        // Rows are supplied after the dialog is styled and before it is shown.
        picker[0].setPicker(items);
        picker[0].show();
    }
}
