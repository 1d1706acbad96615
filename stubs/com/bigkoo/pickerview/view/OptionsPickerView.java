/*
 * Stand-in for OptionsPickerView of Android-PickerView (com.bigkoo.pickerview.view), which no
 * registry here serves: only the members the app calls. Up to three wheels of items, shown by
 * their toString(); with setPicker(list, lists) the second wheel lists the entries belonging to
 * the first wheel's item. returnData() reports the selected indexes.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final int[] selectOptions;
    private final boolean restoreItem;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<List<T>> linkedOptions2;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener, int layoutRes,
                             CustomListener customListener, boolean outSideCancelable, int[] selectOptions,
                             boolean restoreItem, OnOptionsSelectChangeListener changeListener) {
        super(context, layoutRes, customListener, outSideCancelable);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.selectOptions = selectOptions;
        this.restoreItem = restoreItem;
        for (int i = 0; i < wheels.length; i++) {
            final int wheel = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (wheel == 0 && linkedOptions2 != null) {
                        fill(1, linkedOptions2.get(newVal), restoreItem ? 0 : wheels[1].getValue());
                    }
                    if (OptionsPickerView.this.changeListener != null) {
                        OptionsPickerView.this.changeListener.onOptionsSelectChanged(index(0), index(1), index(2));
                    }
                }
            });
        }
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        linkedOptions2 = options2;
        fill(0, options1, selectOptions[0]);
        fill(1, options2 == null ? null : options2.get(wheels[0].getValue()), selectOptions[1]);
        fill(2, null, 0);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linkedOptions2 = null;
        fill(0, options1, selectOptions[0]);
        fill(1, options2, selectOptions[1]);
        fill(2, options3, selectOptions[2]);
    }

    private void fill(int wheel, List<?> items, int select) {
        NumberPicker picker = wheels[wheel];
        if (items == null) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(select, labels.length - 1)));
        picker.setVisibility(View.VISIBLE);
    }

    private int index(int wheel) {
        return wheels[wheel].getVisibility() == View.VISIBLE ? wheels[wheel].getValue() : 0;
    }

    public void returnData() {
        // The view argument is always null in this stub, whereas the library passes the view that
        // was clicked to submit.
        selectListener.onOptionsSelect(index(0), index(1), index(2), null);
    }
}
