/*
 * Holds profile fields for a person (name, age, birthdays, city, education) and for a company
 * (name, address, logo, job count), plus several ids. It has getters and setters only, with no
 * validation or derived values.
 */
package com.quavinia.shortvideo.business.video.model;

public class BaseInfoModel {
    /**
     * age is stored on its own. Nothing here derives it from either birthday field or keeps the
     * values consistent.
     */
    private int age;
    /**
     * birthday1 and birthday are independent strings, and neither setter touches the other.
     */
    private String birthday1;
    private String birthday;
    private int userid;
    private int ut_id;
    private String truename;
    private String pui_city_name;
    private String edu_education_back_name;
    private String config_name;
    private String com_company_name;

    public String getBirthday1() {
        return birthday1;
    }

    public void setBirthday1(String birthday1) {
        this.birthday1 = birthday1;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    /**
     * Although it is declared between methods, this is an ordinary instance field, like those at
     * the bottom of the class. Where a field sits in the class has no effect.
     */
    private int com_info_id;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPui_city_name() {
        return pui_city_name;
    }

    public void setPui_city_name(String pui_city_name) {
        this.pui_city_name = pui_city_name;
    }

    public String getEdu_education_back_name() {
        return edu_education_back_name;
    }

    public void setEdu_education_back_name(String edu_education_back_name) {
        this.edu_education_back_name = edu_education_back_name;
    }

    public String getConfig_name() {
        return config_name;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCom_company_name() {
        return com_company_name;
    }

    public void setCom_company_name(String com_company_name) {
        this.com_company_name = com_company_name;
    }

    /**
     * Reads 0 when never set, as every int field here does, so a stored 0 cannot be told apart
     * from a missing value.
     */
    public int getCom_info_id() {
        return com_info_id;
    }

    public void setCom_info_id(int com_info_id) {
        this.com_info_id = com_info_id;
    }

    /**
     * Returns null until it is set, as every String field here does.
     */
    public String getCom_info_address() {
        return com_info_address;
    }

    public void setCom_info_address(String com_info_address) {
        this.com_info_address = com_info_address;
    }

    public String getCom_info_logo() {
        return com_info_logo;
    }

    public void setCom_info_logo(String com_info_logo) {
        this.com_info_logo = com_info_logo;
    }

    public int getJobs_num() {
        return jobs_num;
    }

    public void setJobs_num(int jobs_num) {
        this.jobs_num = jobs_num;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    private String com_info_address;
    private String com_info_logo;
    private int jobs_num;
    private int group_id;
}
