/*
 * Gathers the fields of a company-info request as String values with plain getters and setters:
 * the token, company id, industry code and name, full and short names, logo and scale. Nothing is
 * validated or derived.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class ComInfoRequestBean extends BaseRequestBean {

    /**
     * token :
     * com_info_id : 我司id
     * job_industry : 招聘行业
     * job_industry_name : 招聘行业名称
     * com_company_name : 公司名称
     * com_name_short : 公司简称
     * com_info_logo : jpg/png格式
     * com_info_scale : 规模
     */

    private String token;
    /**
     * Held as a String, while the response side stores com_info_id as an int, so a value such as
     * 12 has to be passed as "12", for example via String.valueOf.
     */
    private String com_info_id;
    private String job_industry;
    /**
     * Set separately from job_industry; nothing here keeps the code and its display name in step.
     */
    private String job_industry_name;
    private String com_company_name;
    private String com_name_short;
    private String com_info_logo;
    /**
     * Every field starts as null, so any setter a caller skips leaves that value null in the
     * request.
     */
    private String com_info_scale;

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
}
