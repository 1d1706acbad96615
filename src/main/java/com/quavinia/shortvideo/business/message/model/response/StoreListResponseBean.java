/*
 * Plain data holder for one entry in the lists returned by the store-list and see-list requests of
 * the presenters here. It holds several int ids plus text fields such as avatar, truename,
 * edu_education_back_name, puj_work_exp, city_name and title_name. Its getters and setters only
 * read and write fields, with no validation or conversion. Any field the response leaves unset
 * reads as 0 for ints and null for strings. The presenters pass whole lists of these beans to
 * their views without changing them.
 */
package com.quavinia.shortvideo.business.message.model.response;

public class StoreListResponseBean {

    private int userid;
    private int job_id;
    private int pui_id;
    private int com_company_id;
    private int ut_id;
    private String avatar;
    private String truename;
    private String edu_education_back_name;
    private String puj_work_exp;
    private String puj_city;
    private String title_name;
    private String city_name;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    public int getCom_company_id() {
        return com_company_id;
    }

    public void setCom_company_id(int com_company_id) {
        this.com_company_id = com_company_id;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getEdu_education_back_name() {
        return edu_education_back_name;
    }

    public void setEdu_education_back_name(String edu_education_back_name) {
        this.edu_education_back_name = edu_education_back_name;
    }

    public String getPuj_work_exp() {
        return puj_work_exp;
    }

    public void setPuj_work_exp(String puj_work_exp) {
        this.puj_work_exp = puj_work_exp;
    }

    public String getPuj_city() {
        return puj_city;
    }

    public void setPuj_city(String puj_city) {
        this.puj_city = puj_city;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    /**
     * Declared apart from the other fields but behaves like them, reading 0 until set.
     */
    private int age;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
