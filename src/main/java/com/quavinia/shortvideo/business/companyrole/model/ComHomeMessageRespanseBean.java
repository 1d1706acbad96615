/*
 * Holds a company's home-page data as four nested parts: the company profile, welfare entries,
 * photos and jobs. It has only getters, with no constructor or setters, so the fields stay null
 * unless something sets them by reflection, as JSON parsers do. Callers should expect any part, or
 * any list, to be null when it was never filled.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import java.util.List;

/**
 * A company's home page: its profile, welfare labels, photos and open jobs.
 */
public class ComHomeMessageRespanseBean {
    /**
     * Null when the profile was not filled, so callers must check before reading its fields.
     */
    private ComInfoBean comInfo;
    /**
     * The lists may be null or empty, and callers need to handle both cases.
     */
    private List<WelfareBean> welfare;
    private List<PhotoBean> photo;
    private List<JobHomeBean> job;

    public ComInfoBean getComInfo() {
        return comInfo;
    }

    public List<WelfareBean> getWelfare() {
        return welfare;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public List<JobHomeBean> getJob() {
        return job;
    }

    /**
     * The field names are in snake_case; a parser that maps by field name will look for these
     * exact keys.
     */
    public static class ComInfoBean {
        private String com_info_logo;
        private String com_company_name;
        private String job_industry_name;
        private String com_info_address;
        private String com_intro;

        public String getCom_info_logo() {
            return com_info_logo;
        }

        public String getCom_company_name() {
            return com_company_name;
        }

        public String getJob_industry_name() {
            return job_industry_name;
        }

        public String getCom_info_address() {
            return com_info_address;
        }

        public String getCom_intro() {
            return com_intro;
        }
    }

    /**
     * Holds one welfare name.
     */
    public static class WelfareBean {
        private String welfare_name;

        public String getWelfare_name() {
            return welfare_name;
        }
    }
}
