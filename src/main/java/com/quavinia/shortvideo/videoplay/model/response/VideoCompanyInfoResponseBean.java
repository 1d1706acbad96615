/*
 * Plain data holder pairing one video's ids and address with details of a company: its id, name,
 * coordinates, logo and three job counts. It has no logic; each accessor reads or writes one field
 * directly, and unset fields stay 0 or null. Unlike the resume bean it has no toString, so logging
 * it prints only the default object identity.
 */
package com.quavinia.shortvideo.videoplay.model.response;

public class VideoCompanyInfoResponseBean {

    private int video_id;
    private int video_type;
    private int video_groupid;
    private String video_name_url;
    /**
     * com_info_id is a String while the video ids are ints, so compare it with equals.
     */
    private String com_info_id;



    /**
     * Counts default to 0 when absent and are stored without validation.
     */
    private int jobNum;
    private int numLookJob;
    private int numCJob;
    private String com_company_name;
    /**
     * Coordinates are strings; using them as numbers needs parsing, and Double.parseDouble throws
     * on null or non-numeric text.
     */
    private String com_info_address_lng;
    private String com_info_address_lat;
    private String com_info_logo;

    private String video_url;

    /**
     * Null until set; nothing checks that it is a valid address.
     */
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public int getVideo_groupid() {
        return video_groupid;
    }

    public void setVideo_groupid(int video_groupid) {
        this.video_groupid = video_groupid;
    }

    public String getVideo_name_url() {
        return video_name_url;
    }

    public void setVideo_name_url(String video_name_url) {
        this.video_name_url = video_name_url;
    }

    public String getCom_company_name() {
        return com_company_name;
    }

    public void setCom_company_name(String com_company_name) {
        this.com_company_name = com_company_name;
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

    public String getCom_info_logo() {
        return com_info_logo;
    }

    public void setCom_info_logo(String com_info_logo) {
        this.com_info_logo = com_info_logo;
    }


    public String getCom_info_id() {
        return com_info_id;
    }

    public void setCom_info_id(String com_info_id) {
        this.com_info_id = com_info_id;
    }

    public int getJobNum() {
        return jobNum;
    }

    public void setJobNum(int jobNum) {
        this.jobNum = jobNum;
    }

    public int getNumCJob() {
        return numCJob;
    }

    public void setNumCJob(int numCJob) {
        this.numCJob = numCJob;
    }

    public int getNumLookJob() {
        return numLookJob;
    }

    public void setNumLookJob(int numLookJob) {
        this.numLookJob = numLookJob;
    }

}
