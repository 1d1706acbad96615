/*
 * Parses province, city and district data from the data array in assets/citys.json and shows it as
 * three linked NumberPicker wheels in a bottom dialog. init must run first, because it sets the
 * activity and the province list that showCityPicker uses. Changing the province refills the city
 * wheel, which in turn refills the district wheel, and each refill resets that wheel to its first
 * entry. Confirm reads the three wheel positions back into beans and passes them to the listener.
 */
package com.quavinia.shortvideo.widget.citypicker.cityjd;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.quavinia.shortvideo.commons.JsonReadUtil;
import com.quavinia.shortvideo.widget.citypicker.Interface.OnCityItemClickListener;
import com.quavinia.shortvideo.widget.citypicker.bean.CityBean;
import com.quavinia.shortvideo.widget.citypicker.bean.DistrictBean;
import com.quavinia.shortvideo.widget.citypicker.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级选择器，数据来自 assets/citys.json；没有区的市回调一个空的 DistrictBean
 */
public class JDCityPicker {
    private Activity activity;
    /**
     * Replaced by init; the wheels index into this list, and into its child lists, by position.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();
    private OnCityItemClickListener listener;

    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    public void init(Activity activity) {
        this.activity = activity;
        String json = JsonReadUtil.getJsonStrFromAssets(activity, "citys.json");
        // Only the "data" member is deserialized, as a list of ProvinceBean.
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        provinces = new Gson().fromJson(root.get("data"), new TypeToken<List<ProvinceBean>>() {
        }.getType());
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = barText("取消", Color.parseColor("#7F7F7F"));
        TextView title = barText("选择地区", Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定", Color.parseColor("#3072F6"));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        provincePicker = wheel(wheels);
        cityPicker = wheel(wheels);
        districtPicker = wheel(wheels);
        root.addView(wheels);

        // The province wheel must be filled before fillCities, which reads its current value.
        fill(provincePicker, provinces);
        fillCities();
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wheel values are positions in the same lists the wheels were filled from, so
                // they index the beans directly.
                ProvinceBean province = provinces.get(provincePicker.getValue());
                CityBean city = province.getChild().get(cityPicker.getValue());
                List<DistrictBean> districts = districts(city);
                // A city with no districts still shows a one-entry blank wheel, so its position is
                // ignored and an empty bean is passed instead.
                DistrictBean district = districts.isEmpty() ? new DistrictBean("", "") : districts.get(districtPicker.getValue());
                if (listener != null) {
                    listener.onSelected(province, city, district);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void fillCities() {
        // Resets the city wheel to 0, then refills the districts for that first city.
        fill(cityPicker, provinces.get(provincePicker.getValue()).getChild());
        fillDistricts();
    }

    private void fillDistricts() {
        CityBean city = provinces.get(provincePicker.getValue()).getChild().get(cityPicker.getValue());
        fill(districtPicker, districts(city));
    }

    private List<DistrictBean> districts(CityBean city) {
        // Treats a missing child list as empty so that fill and confirm can rely on its size.
        return city.getChild() == null ? new ArrayList<DistrictBean>() : city.getChild();
    }

    private void fill(NumberPicker picker, List<?> items) {
        // Always at least one label: an empty list gives a single blank entry, so the wheel's
        // range is never empty.
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).toString();
        }
        // Displayed values are cleared before the range changes so the old label array is not used
        // against the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        // Each refill restarts at the first entry, which keeps the dependent wheels' lookups in
        // range.
        picker.setValue(0);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(activity);
        // Blocking descendant focus stops the wheel's text field from being edited with the
        // keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The wheel does not wrap around from its last entry to its first.
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView barText(String text, int color) {
        TextView textView = new TextView(activity);
        // Converts 14 dp of padding to pixels; setTextSize(16) below is in sp.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setTextColor(color);
        return textView;
    }
}
