package com.quavinia.shortvideo.business.cityselect.model;

/**
 * EventBus message with the picked city (a district pick joins names and ids).
 */
public class CitySelectResultBean {
    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
