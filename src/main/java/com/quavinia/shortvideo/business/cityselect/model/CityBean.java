package com.quavinia.shortvideo.business.cityselect.model;

import java.util.List;

/**
 * Root of the city list asset: the provinces, each with its cities and their districts.
 */
public class CityBean {
    private List<CityModel> data;

    public List<CityModel> getData() {
        return data;
    }

    public void setData(List<CityModel> data) {
        this.data = data;
    }
}
