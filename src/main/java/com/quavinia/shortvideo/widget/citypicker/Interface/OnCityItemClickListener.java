/*
 * Callback class with an empty onSelected, so users override just that method to receive the
 * picked province, city and district.
 */
package com.quavinia.shortvideo.widget.citypicker.Interface;

import com.quavinia.shortvideo.widget.citypicker.bean.CityBean;
import com.quavinia.shortvideo.widget.citypicker.bean.DistrictBean;
import com.quavinia.shortvideo.widget.citypicker.bean.ProvinceBean;

/**
 * 省市区选择结果回调
 */
public class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }
}
