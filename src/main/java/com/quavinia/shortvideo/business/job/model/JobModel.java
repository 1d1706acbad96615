/*
 * Holds the fields of one job record along with company and person fields, with no logic beyond a
 * getter and setter per field. Setters store values unchecked, so an unset int reads 0 and an
 * unset String reads null. Several attributes appear twice, as a raw value and as a companion
 * String ending in _name. The two are kept independently, and setting one never updates the other.
 */
package com.quavinia.shortvideo.business.job.model;

/**
 * 获取的职位model
 */
public class JobModel {

    /**
     * Numeric identifiers that read 0 when never set, which callers cannot tell apart from a real
     * 0.
     */
    private int job_id;
    private int ut_id;
    private int com_info_id;
    /**
     * The company name exists twice: job_com_name here and com_company_name further down. Each has
     * its own accessor pair and they are not kept in sync.
     */
    private String job_com_name;
    private String job_title;
    /**
     * job_exp and job_edu hold int codes, and their display text lives separately in job_exp_name
     * and job_edu_name.
     */
    private int job_exp;
    private int job_edu;
    /**
     * Pay bounds are Strings, not numbers, so any comparison or arithmetic needs parsing by the
     * caller. job_pay_start_name and job_pay_end_name hold separate text.
     */
    private String job_pay_start;
    private String job_pay_end;
    private String job_describe;
    private String job_industry;
    private String job_keyword;
    private String job_address;
    private String job_house_num;
    /**
     * job_num is an int with a String companion, job_num_name, declared below and reached through
     * the last getter pair.
     */
    private int job_num;
    /**
     * Coordinates are kept as Strings, so map or distance code must parse them first; null means
     * they were never set.
     */
    private String job_address_lng;
    private String job_address_lat;
    /**
     * Status is a bare int code, and nothing in this class limits its range.
     */
    private int job_status;
    /**
     * Add and update times are stored as Strings in whatever form they were set, with no parsing
     * or ordering here.
     */
    private String job_addtime;
    private String job_updatetime;
    private String job_industry_name;
    /**
     * job_keyword_ids sits beside job_keyword as a separate String, and no splitting or joining
     * happens in this class.
     */
    private String job_keyword_ids;
    private String job_title_name;
    private String job_exp_name;
    private String job_edu_name;
    private String job_pay_start_name;
    private String job_pay_end_name;
    private String job_address_name;
    /**
     * old_jobid is a String while job_id is an int, so copying between them needs a conversion.
     */
    private String old_jobid;
    private String job_num_name;

    /**
     * Two further int fields tied to the title; like the other ints, they read 0 when absent.
     */
    private int job_title_pid1;
    private int job_title_pid2;
    private String old_jobtitle;
    private String com_company_name;
    private String com_info_address;

    /**
     * Person-profile fields kept in the same object as the job data.
     */
    private String position_name;
    private String avatar;
    /**
     * sex is an int code with no range check and reads 0 when unset.
     */
    private int sex;
    private String user_login;
    private String truename;
    /**
     * video, suited and pui_id are plain ints. pui_id has the same name and type as the id field
     * of PersonJobIntentModel.
     */
    private int video;
    private int suited;
    private int pui_id;

    /**
     * Each accessor pair below returns or replaces its field directly, with no copying, validation
     * or side effects.
     */
    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    public int getCom_info_id() {
        return com_info_id;
    }

    public void setCom_info_id(int com_info_id) {
        this.com_info_id = com_info_id;
    }

    public String getJob_com_name() {
        return job_com_name;
    }

    public void setJob_com_name(String job_com_name) {
        this.job_com_name = job_com_name;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    /**
     * Returns the raw code; getJob_exp_name gives the text form.
     */
    public int getJob_exp() {
        return job_exp;
    }

    public void setJob_exp(int job_exp) {
        this.job_exp = job_exp;
    }

    public int getJob_edu() {
        return job_edu;
    }

    public void setJob_edu(int job_edu) {
        this.job_edu = job_edu;
    }

    public String getJob_pay_start() {
        return job_pay_start;
    }

    public void setJob_pay_start(String job_pay_start) {
        this.job_pay_start = job_pay_start;
    }

    public String getJob_pay_end() {
        return job_pay_end;
    }

    public void setJob_pay_end(String job_pay_end) {
        this.job_pay_end = job_pay_end;
    }

    public String getJob_describe() {
        return job_describe;
    }

    public void setJob_describe(String job_describe) {
        this.job_describe = job_describe;
    }

    public String getJob_industry() {
        return job_industry;
    }

    public void setJob_industry(String job_industry) {
        this.job_industry = job_industry;
    }

    public String getJob_keyword() {
        return job_keyword;
    }

    public void setJob_keyword(String job_keyword) {
        this.job_keyword = job_keyword;
    }

    public String getJob_address() {
        return job_address;
    }

    public void setJob_address(String job_address) {
        this.job_address = job_address;
    }

    public String getJob_house_num() {
        return job_house_num;
    }

    public void setJob_house_num(String job_house_num) {
        this.job_house_num = job_house_num;
    }

    public int getJob_num() {
        return job_num;
    }

    public void setJob_num(int job_num) {
        this.job_num = job_num;
    }

    /**
     * Returns the longitude text unparsed, possibly null.
     */
    public String getJob_address_lng() {
        return job_address_lng;
    }

    public void setJob_address_lng(String job_address_lng) {
        this.job_address_lng = job_address_lng;
    }

    public String getJob_address_lat() {
        return job_address_lat;
    }

    public void setJob_address_lat(String job_address_lat) {
        this.job_address_lat = job_address_lat;
    }

    public int getJob_status() {
        return job_status;
    }

    public void setJob_status(int job_status) {
        this.job_status = job_status;
    }

    public String getJob_addtime() {
        return job_addtime;
    }

    public void setJob_addtime(String job_addtime) {
        this.job_addtime = job_addtime;
    }

    public String getJob_updatetime() {
        return job_updatetime;
    }

    public void setJob_updatetime(String job_updatetime) {
        this.job_updatetime = job_updatetime;
    }

    public String getJob_industry_name() {
        return job_industry_name;
    }

    public void setJob_industry_name(String job_industry_name) {
        this.job_industry_name = job_industry_name;
    }

    public String getJob_keyword_ids() {
        return job_keyword_ids;
    }

    public void setJob_keyword_ids(String job_keyword_ids) {
        this.job_keyword_ids = job_keyword_ids;
    }

    public String getJob_title_name() {
        return job_title_name;
    }

    public void setJob_title_name(String job_title_name) {
        this.job_title_name = job_title_name;
    }

    public String getJob_exp_name() {
        return job_exp_name;
    }

    public void setJob_exp_name(String job_exp_name) {
        this.job_exp_name = job_exp_name;
    }

    public String getJob_edu_name() {
        return job_edu_name;
    }

    public void setJob_edu_name(String job_edu_name) {
        this.job_edu_name = job_edu_name;
    }

    public String getJob_pay_start_name() {
        return job_pay_start_name;
    }

    public void setJob_pay_start_name(String job_pay_start_name) {
        this.job_pay_start_name = job_pay_start_name;
    }

    public String getJob_pay_end_name() {
        return job_pay_end_name;
    }

    public void setJob_pay_end_name(String job_pay_end_name) {
        this.job_pay_end_name = job_pay_end_name;
    }

    public String getJob_address_name() {
        return job_address_name;
    }

    public void setJob_address_name(String job_address_name) {
        this.job_address_name = job_address_name;
    }

    public String getOld_jobid() {
        return old_jobid;
    }

    public void setOld_jobid(String old_jobid) {
        this.old_jobid = old_jobid;
    }

    public int getJob_title_pid1() {
        return job_title_pid1;
    }

    public void setJob_title_pid1(int job_title_pid1) {
        this.job_title_pid1 = job_title_pid1;
    }

    public int getJob_title_pid2() {
        return job_title_pid2;
    }

    public void setJob_title_pid2(int job_title_pid2) {
        this.job_title_pid2 = job_title_pid2;
    }

    public String getOld_jobtitle() {
        return old_jobtitle;
    }

    public void setOld_jobtitle(String old_jobtitle) {
        this.old_jobtitle = old_jobtitle;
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

    /**
     * position_name is separate from job_title_name and job_title, and each is set on its own.
     */
    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }

    /**
     * Returns truename as stored, or null if it was never set.
     */
    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getSuited() {
        return suited;
    }

    public void setSuited(int suited) {
        this.suited = suited;
    }

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    /**
     * The accessors for job_num_name come last, although the field is declared among the other
     * _name fields.
     */
    public String getJob_num_name() {
        return job_num_name;
    }

    public void setJob_num_name(String job_num_name) {
        this.job_num_name = job_num_name;
    }
}
