/*
 * Province entry filled by Gson with an id, a name and its cities, the top level of the picker
 * data.
 */
package com.quavinia.shortvideo.widget.citypicker.bean;

import java.util.List;

/**
 * 省（citys.json 第一级），child 为其下的市
 */
public class ProvinceBean {
    private String city_id;
    private String city_name;
    private List<CityBean> child;

    /**
     * JDCityPicker reads this to fill the city wheel for the selected province.
     */
    public List<CityBean> getChild() {
        return child;
    }

    public String getId() {
        return city_id;
    }

    public String getName() {
        return city_name;
    }

    /**
     * 选择器显示的文字
     */
    @Override
    public String toString() {
        return city_name;
    }
}
