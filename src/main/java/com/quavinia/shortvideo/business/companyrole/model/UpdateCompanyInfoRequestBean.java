/*
 * Holds the enterprise data sent on the first run: the user's name and avatar, the company name
 * and mail, its position and welfare text, the city with province, city and area ids, and the
 * address with its coordinates. Every field is a string with only a setter. Fields left unset stay
 * null, and a caller fills the object step by step before sending it.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * The enterprise data the company fills in on its first run.
 */
public class UpdateCompanyInfoRequestBean extends BaseRequestBean {
    private String token;
    private String truename;
    private String avatar;
    private String com_company_name;
    private String com_mail;
    private String com_info_house_num;
    /**
     * Welfare goes as one string, the same single-string form that ComInfoBean returns.
     */
    private String com_info_welfare;
    private String position_id;
    private String position_name;
    private String com_city_name;
    /**
     * These ids are strings, the same type ComInfoBean returns, so values read there can be copied
     * here without conversion.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String com_info_address;
    /**
     * Latitude and longitude travel as text, so a numeric map coordinate must be turned into a
     * string first.
     */
    private String com_info_address_lat;
    private String com_info_address_lng;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCom_company_name(String com_company_name) {
        this.com_company_name = com_company_name;
    }

    public void setCom_mail(String com_mail) {
        this.com_mail = com_mail;
    }

    public void setCom_info_house_num(String com_info_house_num) {
        this.com_info_house_num = com_info_house_num;
    }

    public void setCom_info_welfare(String com_info_welfare) {
        this.com_info_welfare = com_info_welfare;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setCom_city_name(String com_city_name) {
        this.com_city_name = com_city_name;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setCom_info_address(String com_info_address) {
        this.com_info_address = com_info_address;
    }

    public void setCom_info_address_lat(String com_info_address_lat) {
        this.com_info_address_lat = com_info_address_lat;
    }

    public void setCom_info_address_lng(String com_info_address_lng) {
        this.com_info_address_lng = com_info_address_lng;
    }
}
