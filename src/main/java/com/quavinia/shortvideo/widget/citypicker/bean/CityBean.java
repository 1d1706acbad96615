/*
 * City entry filled by Gson with an id, a name and its districts; toString supplies the label
 * shown in the picker wheel.
 */
package com.quavinia.shortvideo.widget.citypicker.bean;

import java.util.List;

/**
 * 市（citys.json 第二级），child 为其下的区
 */
public class CityBean {
    /**
     * Field names match the JSON keys, since Gson maps fields by name.
     */
    private String city_id;
    private String city_name;
    private List<DistrictBean> child;

    public List<DistrictBean> getChild() {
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
