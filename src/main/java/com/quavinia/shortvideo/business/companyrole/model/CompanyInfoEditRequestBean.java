/*
 * Collects every value a company-info edit can send: token and company id, logo, full and short
 * names, industry code and name, house number, scale and its config name, and the street address
 * with coordinates. It also holds welfare, introduction, a path, and province, city and area ids
 * with a city name. Each value is a String with no validation, and the two coordinate fields can
 * be set but not read back through this class.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class CompanyInfoEditRequestBean extends BaseRequestBean {

    /**
     * Null until set; the request carries whatever token the caller supplies.
     */
    private String token;
    private String com_info_id;
    private String com_info_logo;
    private String com_company_name;
    private String com_name_short;
    private String job_industry;
    /**
     * Set apart from job_industry; nothing keeps the code and the name matched.
     */
    private String job_industry_name;
    /**
     * Sits beside com_info_address; the two are stored separately and never joined here.
     */
    private String com_info_house_num;
    private String com_info_scale;
    /**
     * Stored independently of com_info_scale, so a caller changing the scale must set this name
     * too or the pair will disagree.
     */
    private String config_name;
    private String com_info_address;
    private String com_info_address_lat;
    private String com_info_address_lng;
    /**
     * A single String, so any list of welfare items has to be packed into it by the caller.
     */
    private String com_info_welfare;
    private String com_intro;
    private String path;
    /**
     * Region ids are Strings here but ints in AddressGetBean, so copying an address over means
     * converting them; for example, province_id 12 becomes "12".
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String com_city_name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCom_info_id() {
        return com_info_id;
    }

    public void setCom_info_id(String com_info_id) {
        this.com_info_id = com_info_id;
    }

    public String getCom_info_logo() {
        return com_info_logo;
    }

    public void setCom_info_logo(String com_info_logo) {
        this.com_info_logo = com_info_logo;
    }

    public String getCom_company_name() {
        return com_company_name;
    }

    public void setCom_company_name(String com_company_name) {
        this.com_company_name = com_company_name;
    }

    public String getCom_name_short() {
        return com_name_short;
    }

    public void setCom_name_short(String com_name_short) {
        this.com_name_short = com_name_short;
    }

    public String getJob_industry() {
        return job_industry;
    }

    public void setJob_industry(String job_industry) {
        this.job_industry = job_industry;
    }

    public String getJob_industry_name() {
        return job_industry_name;
    }

    public void setJob_industry_name(String job_industry_name) {
        this.job_industry_name = job_industry_name;
    }

    public String getCom_info_house_num() {
        return com_info_house_num;
    }

    public void setCom_info_house_num(String com_info_house_num) {
        this.com_info_house_num = com_info_house_num;
    }

    public String getCom_info_scale() {
        return com_info_scale;
    }

    public void setCom_info_scale(String com_info_scale) {
        this.com_info_scale = com_info_scale;
    }

    public String getConfig_name() {
        return config_name;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public String getCom_info_address() {
        return com_info_address;
    }

    public void setCom_info_address(String com_info_address) {
        this.com_info_address = com_info_address;
    }

    public String getCom_info_welfare() {
        return com_info_welfare;
    }

    public void setCom_info_welfare(String com_info_welfare) {
        this.com_info_welfare = com_info_welfare;
    }

    public String getCom_intro() {
        return com_intro;
    }

    public void setCom_intro(String com_intro) {
        this.com_intro = com_intro;
    }

    /**
     * Returns the path string unchanged; this class does not inspect or resolve it.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCom_city_name() {
        return com_city_name;
    }

    public void setCom_city_name(String com_city_name) {
        this.com_city_name = com_city_name;
    }

    /**
     * Only setters exist for the latitude and longitude fields, and nothing in this class reads
     * them back.
     */
    public void setCom_info_address_lat(String com_info_address_lat) {
        this.com_info_address_lat = com_info_address_lat;
    }

    public void setCom_info_address_lng(String com_info_address_lng) {
        this.com_info_address_lng = com_info_address_lng;
    }
}
