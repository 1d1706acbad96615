/*
 * Holds the values of a company approval request as Strings with plain accessors and no checks:
 * user id, logo address, company id, short name, industry id and person-scale id.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class CompanyApproveBean extends BaseRequestBean {

    /**
     * userID :
     * logoURL :
     * comID : 1
     * comShort : 公司简称
     * industryID : 公司所属行业ID
     * personScaleID : 人数规模ID
     */

    private String userID;
    private String logoURL;
    /**
     * A String even for numeric ids, so a value like 1 is sent as "1"; the same holds for
     * industryID and personScaleID.
     */
    private String comID;
    private String comShort;
    private String industryID;
    private String personScaleID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Returns the stored string as given, without checking that it is a well-formed address.
     */
    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public String getComID() {
        return comID;
    }

    public void setComID(String comID) {
        this.comID = comID;
    }

    public String getComShort() {
        return comShort;
    }

    public void setComShort(String comShort) {
        this.comShort = comShort;
    }

    public String getIndustryID() {
        return industryID;
    }

    public void setIndustryID(String industryID) {
        this.industryID = industryID;
    }

    public String getPersonScaleID() {
        return personScaleID;
    }

    public void setPersonScaleID(String personScaleID) {
        this.personScaleID = personScaleID;
    }
}
