/*
 * Models the response for one job's details. The outer class holds a single ComJobBean, and that
 * nested class keeps the job's own fields and the company's fields in one flat set of plain
 * getters and setters. Numeric codes such as job_exp, job_edu, job_num, job_status and the ids are
 * int, most text is String, and six values are typed Object, so their runtime type depends on
 * whatever fills them. Nothing is computed or validated here: each getter returns exactly what was
 * last set, or the Java default if nothing was.
 */
package com.quavinia.shortvideo.business.companyrole.model;

public class JobDetialRepanseBean {

    /**
     * Null until set, so a caller reading getComJob().getJob_id() needs comJob to be present first
     * or gets a NullPointerException.
     */
    private ComJobBean comJob;

    public ComJobBean getComJob() {
        return comJob;
    }

    public void setComJob(ComJobBean comJob) {
        this.comJob = comJob;
    }

    /**
     * Declared static so it can be created on its own, without an enclosing JobDetialRepanseBean
     * instance; it has only the implicit no-arg constructor.
     */
    public static class ComJobBean {

        /**
         * The int fields default to 0 when never set, so a job_id of 0 cannot be told apart from a
         * missing one.
         */
        private int job_id;
        private int ut_id;
        private int com_info_id;
        private String job_com_name;
        private String job_title;
        /**
         * job_exp and job_edu are int codes, each paired with a String _name field further down.
         * The two halves are stored separately, and neither is derived from the other here.
         */
        private int job_exp;
        private int job_edu;
        /**
         * The pay bounds are kept as Strings, unlike the int codes above, and each also has a
         * _name counterpart further down.
         */
        private String job_pay_start;
        private String job_pay_end;
        private String job_describe;
        private String job_industry;
        private String job_keyword;
        /**
         * The job carries its own address, house number and coordinate fields, separate from the
         * com_info_ copies below; nothing here keeps the two sets in sync.
         */
        private String job_address;
        private String job_house_num;
        private int job_num;
        /**
         * Coordinates are text, so any numeric use needs parsing. For example, Double.parseDouble
         * on the _lat value throws NumberFormatException on a non-numeric string.
         */
        private String job_address_lng;
        private String job_address_lat;
        private int job_status;
        /**
         * Times are plain Strings with no parsing or format check.
         */
        private String job_addtime;
        private String job_updatetime;
        private String job_industry_name;
        /**
         * A String, as in EditJobRequestBean, which takes the same kind of value through its own
         * setter.
         */
        private String job_keyword_ids;
        private String job_title_name;
        private String job_exp_name;
        private String job_edu_name;
        private String job_pay_start_name;
        private String job_pay_end_name;
        /**
         * From here on, the fields describe the company rather than the job.
         */
        private String com_company_name;
        private String com_name_short;
        /**
         * Typed Object, so callers get no compile-time type and need an instanceof check before
         * casting. The same holds for com_info_inserttime, province_id, city_id, area_id and
         * com_intro.
         */
        private Object com_license;
        private String com_info_address;
        private String com_info_address_lng;
        private String com_info_address_lat;
        private String com_info_house_num;
        /**
         * Paired with welfare_name at the end of the field list; both are stored exactly as given.
         */
        private String com_info_welfare;
        private String com_info_updatetime;
        private Object com_info_inserttime;
        private String com_info_logo;
        private String com_info_scale;
        private Object province_id;
        private Object city_id;
        private Object area_id;
        private Object com_intro;
        private String welfare_name;

        public String getWelfare_name() {
            return welfare_name;
        }

        public void setWelfare_name(String welfare_name) {
            this.welfare_name = welfare_name;
        }

        /**
         * Returns the int as stored. EditJobRequestBean holds its job_id as a String, so passing
         * this value there needs String.valueOf.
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

        /**
         * job_num is an int here but a String in EditJobRequestBean and JobHomeBean, so the same
         * count needs converting when it moves between them.
         */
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

        /**
         * Returns the stored int code as is; this class attaches no meaning to particular values.
         */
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
         * Returns the raw Object. A caller that expects, say, a String must check the type first
         * or risk a ClassCastException on the cast.
         */
        public Object getCom_license() {
            return com_license;
        }

        public void setCom_license(Object com_license) {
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

        /**
         * Unlike com_info_updatetime, which is a String, this time value is an Object, so the two
         * cannot be compared directly.
         */
        public Object getCom_info_inserttime() {
            return com_info_inserttime;
        }

        public void setCom_info_inserttime(Object com_info_inserttime) {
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
         * province_id, city_id and area_id are all Object, so an id may arrive as a number or as
         * text depending on what set it. Check the type before comparing with equals.
         */
        public Object getProvince_id() {
            return province_id;
        }

        public void setProvince_id(Object province_id) {
            this.province_id = province_id;
        }

        public Object getCity_id() {
            return city_id;
        }

        public void setCity_id(Object city_id) {
            this.city_id = city_id;
        }

        public Object getArea_id() {
            return area_id;
        }

        public void setArea_id(Object area_id) {
            this.area_id = area_id;
        }

        public Object getCom_intro() {
            return com_intro;
        }

        public void setCom_intro(Object com_intro) {
            this.com_intro = com_intro;
        }
    }
}
