/*
 * District entry filled by Gson with an id and a name; the picker uses the name as its wheel
 * label.
 */
package com.quavinia.shortvideo.widget.citypicker.bean;

/**
 * 区（citys.json 第三级）
 */
public class DistrictBean {
    private String city_id;
    private String city_name;

    public DistrictBean() {
    }

    /**
     * JDCityPicker uses this to build an empty placeholder when a city has no districts.
     */
    public DistrictBean(String city_id, String city_name) {
        this.city_id = city_id;
        this.city_name = city_name;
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
