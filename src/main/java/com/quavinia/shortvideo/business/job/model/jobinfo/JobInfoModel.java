/*
 * Holds the fields of one job record together with fields describing the company behind it, as a
 * plain mutable bean with a getter and setter per field and no other logic. Unlike the talent
 * models, it does not implement Parcelable, so it cannot be written to a Parcel or put into an
 * Intent as a Parcelable. Several values are kept in two forms, an int or raw value plus a
 * matching *_name text, and the class stores both without linking them. Ints start at 0 and
 * Strings at null until a setter runs.
 */
package com.quavinia.shortvideo.business.job.model.jobinfo;

public class JobInfoModel {
    /**
     * These ids are ints, so an id that was never set reads as 0, and code using them cannot tell
     * 0 apart from not-set.
     */
    private int job_id;
    private int ut_id;
    private int com_info_id;
    private String job_com_name;
    private String job_title;
    /**
     * job_exp and job_edu are int codes whose readable text lives separately in job_exp_name and
     * job_edu_name. No setter keeps each pair in step.
     */
    private int job_exp;
    private int job_edu;
    /**
     * The pay bounds are Strings, not numbers, so comparing or sorting them needs parsing first.
     * As text, "9000" sorts after "10000" because '9' is greater than '1'.
     */
    private String job_pay_start;
    private String job_pay_end;
    private String job_describe;
    /**
     * Kept as raw text. job_industry_name and job_keyword_ids are held separately, and any
     * splitting of these strings into parts is left to callers.
     */
    private String job_industry;
    private String job_keyword;
    private String job_address;
    private String job_house_num;
    /**
     * An int with a text counterpart in job_num_name. The two are set independently, so one can
     * change without the other.
     */
    private int job_num;
    /**
     * Coordinates are kept as Strings, so callers must parse them, for instance with
     * Double.parseDouble. That call throws NullPointerException for null and NumberFormatException
     * for an empty string, so both cases need handling first.
     */
    private String job_address_lng;
    private String job_address_lat;
    /**
     * A raw int; this class attaches no meaning to its values and accepts any number.
     */
    private int job_status;
    /**
     * Timestamps are stored as text and never parsed here, so their format is whatever the setter
     * received.
     */
    private String job_addtime;
    private String job_updatetime;
    private String job_industry_name;
    private String job_keyword_ids;
    private String job_title_name;
    private String job_exp_name;
    private String job_edu_name;
    private String job_pay_start_name;
    private String job_pay_end_name;
    private String job_address_name;
    /**
     * old_jobid and old_jobtitle are Strings, while job_id is an int, so comparing the old id with
     * the current one needs a conversion.
     */
    private String old_jobid;
    /**
     * Two independent ints with no check here against job_title or each other.
     */
    private int job_title_pid1;
    private int job_title_pid2;
    private String old_jobtitle;
    /**
     * Stored as an int rather than a boolean; the class defines no meaning for its values, so
     * checks against it must compare int values.
     */
    private int is_tolead;
    private String com_company_name;
    private String com_name_short;
    private String com_license;
    /**
     * The company's address and coordinates are held apart from the job_address fields, also as
     * unparsed Strings, and nothing keeps the two sets consistent.
     */
    private String com_info_address;
    private String com_info_address_lng;
    private String com_info_address_lat;
    private String com_info_house_num;
    /**
     * A single String. JobWelfareModel holds one welfare_name per instance, and nothing here
     * converts between the two forms.
     */
    private String com_info_welfare;
    private String com_info_updatetime;
    private String com_info_inserttime;
    private String com_info_logo;
    private String com_info_scale;
    private String com_info_scale_name;
    private String com_intro;
    /**
     * A single String. How several photos, if any, are packed into it is not defined by this
     * class.
     */
    private String photos;
    private String telephone;
    private String job_num_name;
    private int province_id;
    private int city_id;
    private int area_id;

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

    public int getIs_tolead() {
        return is_tolead;
    }

    public void setIs_tolead(int is_tolead) {
        this.is_tolead = is_tolead;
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

    public String getCom_license() {
        return com_license;
    }

    public void setCom_license(String com_license) {
        this.com_license = com_license;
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

    public String getCom_info_house_num() {
        return com_info_house_num;
    }

    public void setCom_info_house_num(String com_info_house_num) {
        this.com_info_house_num = com_info_house_num;
    }

    public String getCom_info_welfare() {
        return com_info_welfare;
    }

    public void setCom_info_welfare(String com_info_welfare) {
        this.com_info_welfare = com_info_welfare;
    }

    public String getCom_info_updatetime() {
        return com_info_updatetime;
    }

    public void setCom_info_updatetime(String com_info_updatetime) {
        this.com_info_updatetime = com_info_updatetime;
    }

    public String getCom_info_inserttime() {
        return com_info_inserttime;
    }

    public void setCom_info_inserttime(String com_info_inserttime) {
        this.com_info_inserttime = com_info_inserttime;
    }

    public String getCom_info_logo() {
        return com_info_logo;
    }

    public void setCom_info_logo(String com_info_logo) {
        this.com_info_logo = com_info_logo;
    }

    public String getCom_info_scale() {
        return com_info_scale;
    }

    public void setCom_info_scale(String com_info_scale) {
        this.com_info_scale = com_info_scale;
    }

    /**
     * The three region ids are separate ints, with no check that area_id belongs to city_id or
     * city_id to province_id; an unset id reads as 0.
     */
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

    public String getCom_intro() {
        return com_intro;
    }

    public void setCom_intro(String com_intro) {
        this.com_intro = com_intro;
    }

    /**
     * Returned exactly as set, with no splitting or decoding.
     */
    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    /**
     * Plain text with no format check, returned exactly as set.
     */
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The text counterpart of com_info_scale. Both are Strings and each setter changes only its
     * own field.
     */
    public String getCom_info_scale_name() {
        return com_info_scale_name;
    }

    public void setCom_info_scale_name(String com_info_scale_name) {
        this.com_info_scale_name = com_info_scale_name;
    }

    /**
     * The text counterpart of the int job_num. Setting one leaves the other untouched, so callers
     * that change the count must update this text too if both are shown.
     */
    public String getJob_num_name() {
        return job_num_name;
    }

    public void setJob_num_name(String job_num_name) {
        this.job_num_name = job_num_name;
    }
}
