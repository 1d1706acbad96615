/*
 * Holds one page of a job listing: an int page value and a list whose elements are typed JobModel.
 * It also declares a nested static ListBean with 41 fields of job, company and person data, but
 * the outer list is typed JobModel, not ListBean. Every member in both classes is a plain getter
 * or setter with no derived values.
 */
package com.quavinia.shortvideo.business.job.model.response;

import com.quavinia.shortvideo.business.job.model.JobModel;

import java.util.List;

public class JobListResponseBean {

    /**
     * Reads 0 until set, and nothing here checks it against the size of the list.
     */
    private int page;
    /**
     * Null until set; the setter keeps the given reference, so the caller and this bean share one
     * list.
     */
    private List<JobModel> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<JobModel> getList() {
        return list;
    }

    public void setList(List<JobModel> list) {
        this.list = list;
    }

    /**
     * Flat record of 41 fields, mostly ints and strings with several typed as Object. Nothing is
     * computed: each getter returns exactly what its setter stored.
     */
    public static class ListBean {

        /**
         * The ids job_id, ut_id and com_info_id are primitive ints, so they read 0 before being
         * set and can never be null.
         */
        private int job_id;
        private int ut_id;
        private int com_info_id;
        private String job_com_name;
        private String job_title;
        /**
         * job_exp and job_edu hold int codes while job_exp_name and job_edu_name hold separate
         * strings; setting one leaves the other unchanged, so the code and its text can fall out
         * of step.
         */
        private int job_exp;
        private int job_edu;
        /**
         * Pay bounds are Strings, not numbers, so comparing start with end needs parsing first;
         * the _name variants further down are independent strings, not derived from these.
         */
        private String job_pay_start;
        private String job_pay_end;
        private String job_describe;
        /**
         * Typed as Object, as are job_address, job_house_num, both coordinates, job_updatetime,
         * job_address_name, old_jobid and video, so a caller must check the runtime type before
         * casting.
         */
        private Object job_industry;
        private String job_keyword;
        private Object job_address;
        private Object job_house_num;
        private int job_num;
        /**
         * Longitude and latitude are each a bare Object rather than a number, so using them as
         * coordinates needs a type check and a conversion.
         */
        private Object job_address_lng;
        private Object job_address_lat;
        /**
         * An int status code whose values this class never interprets; it reads 0 when unset.
         */
        private int job_status;
        /**
         * job_addtime is a String while job_updatetime is an Object, so the two times cannot be
         * read with the same code.
         */
        private String job_addtime;
        private Object job_updatetime;
        private String job_industry_name;
        /**
         * A single String kept beside job_keyword; nothing here splits it into separate ids.
         */
        private String job_keyword_ids;
        private String job_title_name;
        private String job_exp_name;
        private String job_edu_name;
        private String job_pay_start_name;
        private String job_pay_end_name;
        private Object job_address_name;
        private Object old_jobid;
        private int job_title_pid1;
        private int job_title_pid2;
        private String com_company_name;
        private String com_info_address;
        private String position_name;
        private String avatar;
        /**
         * An int code that reads 0 when unset, which a caller cannot tell apart from an explicit
         * 0.
         */
        private int sex;
        private String user_login;
        private String truename;
        private Object video;
        /**
         * A String here, while the field of the same name in JobDetailResponseBean is a
         * JobSuitModel, so the two need different handling.
         */
        private String suited;
        /**
         * An int here but a String in ApplyJobRequestBean and PositionDetailRequestBean, so it
         * must be turned into text, for example with String.valueOf, before being set on those
         * requests.
         */
        private int pui_id;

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

        /**
         * Returns the stored String as is, with no formatting or unit added.
         */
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

        /**
         * Returns the stored reference unchanged; the caller does any cast itself.
         */
        public Object getJob_industry() {
            return job_industry;
        }

        public void setJob_industry(Object job_industry) {
            this.job_industry = job_industry;
        }

        public String getJob_keyword() {
            return job_keyword;
        }

        public void setJob_keyword(String job_keyword) {
            this.job_keyword = job_keyword;
        }

        public Object getJob_address() {
            return job_address;
        }

        public void setJob_address(Object job_address) {
            this.job_address = job_address;
        }

        public Object getJob_house_num() {
            return job_house_num;
        }

        public void setJob_house_num(Object job_house_num) {
            this.job_house_num = job_house_num;
        }

        public int getJob_num() {
            return job_num;
        }

        public void setJob_num(int job_num) {
            this.job_num = job_num;
        }

        public Object getJob_address_lng() {
            return job_address_lng;
        }

        public void setJob_address_lng(Object job_address_lng) {
            this.job_address_lng = job_address_lng;
        }

        public Object getJob_address_lat() {
            return job_address_lat;
        }

        public void setJob_address_lat(Object job_address_lat) {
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

        public Object getJob_updatetime() {
            return job_updatetime;
        }

        public void setJob_updatetime(Object job_updatetime) {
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

        public Object getJob_address_name() {
            return job_address_name;
        }

        public void setJob_address_name(Object job_address_name) {
            this.job_address_name = job_address_name;
        }

        public Object getOld_jobid() {
            return old_jobid;
        }

        public void setOld_jobid(Object old_jobid) {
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

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        /**
         * Hands back the Object as stored, so a caller has to test its type before use.
         */
        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public String getSuited() {
            return suited;
        }

        public void setSuited(String suited) {
            this.suited = suited;
        }

        /**
         * Returns 0 when the setter was never called.
         */
        public int getPui_id() {
            return pui_id;
        }

        public void setPui_id(int pui_id) {
            this.pui_id = pui_id;
        }
    }
}
