/*
 * Holds one company address record: company id and name, street address, coordinates, province,
 * city and area ids, and a city name. Each is a plain field with a getter and setter, and nothing
 * is checked.
 */
package com.quavinia.shortvideo.business.companyrole.model;

public class AddressGetBean {

    /**
     * An int, unlike the String com_info_id in the request beans, so it reads 0 when never set.
     */
    private int com_info_id;
    private String com_company_name;
    private String com_info_address;
    /**
     * Longitude and latitude are kept as text, so this class does no number parsing or range
     * check, and callers that need doubles must parse them.
     */
    private String com_info_address_lng;
    private String com_info_address_lat;
    /**
     * The three region ids are int, so an unset one reads as 0 rather than null.
     */
    private int province_id;
    private int city_id;
    private int area_id;
    /**
     * Null until set, like every String field here.
     */
    private String com_city_name;

    public int getCom_info_id() {
        return com_info_id;
    }

    public void setCom_info_id(int com_info_id) {
        this.com_info_id = com_info_id;
    }

    public String getCom_company_name() {
        return com_company_name;
    }

    public void setCom_company_name(String com_company_name) {
        this.com_company_name = com_company_name;
    }

    public String getCom_info_address() {
        return com_info_address;
    }

    public void setCom_info_address(String com_info_address) {
        this.com_info_address = com_info_address;
    }

    public String getCom_info_address_lng() {
        return com_info_address_lng;
    }

    public void setCom_info_address_lng(String com_info_address_lng) {
        this.com_info_address_lng = com_info_address_lng;
    }

    public String getCom_info_address_lat() {
        return com_info_address_lat;
    }

    public void setCom_info_address_lat(String com_info_address_lat) {
        this.com_info_address_lat = com_info_address_lat;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getCom_city_name() {
        return com_city_name;
    }

    public void setCom_city_name(String com_city_name) {
        this.com_city_name = com_city_name;
    }
}
