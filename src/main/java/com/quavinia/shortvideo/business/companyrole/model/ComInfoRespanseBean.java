/*
 * Models the company-info response in three parts. A ComInfoBean holds the company's id, names,
 * logo and scale. A ComJobBean describes one job posting. A list of ComPersonRangeBean entries
 * pairs a numeric id with a label. The outer getters return the stored objects themselves, so a
 * caller that changes a returned bean or list changes this response too. The nested classes are
 * static, so each can be created and filled without an outer instance. No field is checked or
 * derived, and anything the response lacks stays null or 0.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import java.util.List;

public class ComInfoRespanseBean {

    //公司信息
    private ComInfoBean comInfo;
    /**
     * A single job object rather than a list, so this response carries at most one posting.
     */
    private ComJobBean comJob;
    /**
     * Null when never set, so callers iterating it need to check first.
     */
    private List<ComPersonRangeBean> com_person_range;

    public ComInfoBean getComInfo() {
        return comInfo;
    }

    public void setComInfo(ComInfoBean comInfo) {
        this.comInfo = comInfo;
    }

    public ComJobBean getComJob() {
        return comJob;
    }

    public void setComJob(ComJobBean comJob) {
        this.comJob = comJob;
    }

    /**
     * Returns the stored list reference, not a copy, so adding or removing entries through it
     * alters this bean.
     */
    public List<ComPersonRangeBean> getCom_person_range() {
        return com_person_range;
    }

    public void setCom_person_range(List<ComPersonRangeBean> com_person_range) {
        this.com_person_range = com_person_range;
    }

    /**
     * Company block of the response. Nothing ties com_info_scale to config_name, so a caller
     * setting one must set the other itself.
     */
    public static class ComInfoBean {
        //公司id
        private int com_info_id;
        //公司名称
        private String com_company_name;
        //公司简称
        private String com_name_short;
        //公司简称logo
        private String com_info_logo;
        //规模
        private String com_info_scale;
        //规模名称
        private String config_name;

        /**
         * Returns 0 when the id was never set, since the field is a primitive int.
         */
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

        public String getCom_name_short() {
            return com_name_short;
        }

        public void setCom_name_short(String com_name_short) {
            this.com_name_short = com_name_short;
        }

        /**
         * Returns the stored logo string unchanged, with no format check.
         */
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

        public String getConfig_name() {
            return config_name;
        }

        public void setConfig_name(String config_name) {
            this.config_name = config_name;
        }
    }

    /**
     * One job posting. Several values come twice, as a raw field and a *_name field: job_exp and
     * job_exp_name, job_edu and job_edu_name, job_pay_start and job_pay_start_name, job_title and
     * job_title_name. The two sides are stored independently, so code that edits one must update
     * its partner or the display text will no longer match.
     */
    public static class ComJobBean {

        /**
         * The int ids job_id, ut_id and com_info_id read as 0 when absent, which cannot be told
         * apart from a real 0.
         */
        private int job_id;
        private int ut_id;
        private int com_info_id;
        private String job_com_name;
        private String job_title;
        /**
         * Experience and education are int codes here; their readable text lives in job_exp_name
         * and job_edu_name.
         */
        private int job_exp;
        private int job_edu;
        /**
         * Pay bounds are Strings, so comparing start and end needs parsing first, because
         * comparing them as text orders "10000" before "8000".
         */
        private String job_pay_start;
        private String job_pay_end;
        private String job_describe;
        private String job_industry;
        /**
         * Free keyword text. job_keyword_ids is a separate String field with no link to this one
         * in this class.
         */
        private String job_keyword;
        private String job_address;
        private String job_house_num;
        private int job_num;
        /**
         * Coordinates are Strings, as in the company address beans, so any distance math needs
         * parsing to double first.
         */
        private String job_address_lng;
        private String job_address_lat;
        /**
         * Status is an int code whose meaning this class does not define; an unset value reads 0.
         */
        private int job_status;
        /**
         * Add and update times stay as raw Strings; no date parsing or ordering check happens
         * here.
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
        /**
         * Display text for the address, kept apart from job_address and job_house_num.
         */
        private String job_address_name;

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
    }

    /**
     * One option in the person-range list: an int Id paired with a text Name.
     */
    public static class ComPersonRangeBean {
        /**
         * Id : 1
         * Name : 1-15人
         */

        private int Id;
        private String Name;

        public int getId() {
            return Id;
        }

        /**
         * The parameter is lower-case id while the field is Id, so the plain assignment reaches
         * the field without this.
         */
        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
