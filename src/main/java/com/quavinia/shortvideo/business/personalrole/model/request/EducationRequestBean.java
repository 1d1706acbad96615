/*
 * Mutable request bean for one education entry, sent with a token. School and major each have an
 * ID field and a matching name field, and edu_education_back has _types and _name companions. It
 * has only the implicit no-arg constructor, so callers fill it field by field through setters.
 * Every value is a String and is stored unchanged.
 */
package com.quavinia.shortvideo.business.personalrole.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class EducationRequestBean extends BaseRequestBean {
    private String token; //token
    private String edu_id; //id
    /**
     * The ID and name fields are set separately, and nothing here keeps a school's or a major's ID
     * in step with its name, so callers must set both halves.
     */
    private String edu_schoolID;//院校ID
    private String edu_schoolName;//院校名称
    private String edu_majorID;//专业ID
    private String edu_majorName;//专业名称
    /**
     * Start and end time share this one string, so the producer and consumer of the value decide
     * how it is split.
     */
    private String edu_times;//开始结束时间
    private String edu_education_back; //最高学历
    /**
     * These two companions of edu_education_back have no checks of their own; they are plain
     * strings set alongside it.
     */
    private String edu_education_back_types;
    private String edu_education_back_name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEdu_id() {
        return edu_id;
    }

    public void setEdu_id(String edu_id) {
        this.edu_id = edu_id;
    }

    public String getEdu_schoolID() {
        return edu_schoolID;
    }

    public void setEdu_schoolID(String edu_schoolID) {
        this.edu_schoolID = edu_schoolID;
    }

    public String getEdu_schoolName() {
        return edu_schoolName;
    }

    public void setEdu_schoolName(String edu_schoolName) {
        this.edu_schoolName = edu_schoolName;
    }

    public String getEdu_majorID() {
        return edu_majorID;
    }

    public void setEdu_majorID(String edu_majorID) {
        this.edu_majorID = edu_majorID;
    }

    public String getEdu_majorName() {
        return edu_majorName;
    }

    public void setEdu_majorName(String edu_majorName) {
        this.edu_majorName = edu_majorName;
    }

    public String getEdu_times() {
        return edu_times;
    }

    public void setEdu_times(String edu_times) {
        this.edu_times = edu_times;
    }

    public String getEdu_education_back() {
        return edu_education_back;
    }

    public void setEdu_education_back(String edu_education_back) {
        this.edu_education_back = edu_education_back;
    }

    public String getEdu_education_back_types() {
        return edu_education_back_types;
    }

    public void setEdu_education_back_types(String edu_education_back_types) {
        this.edu_education_back_types = edu_education_back_types;
    }

    public String getEdu_education_back_name() {
        return edu_education_back_name;
    }

    public void setEdu_education_back_name(String edu_education_back_name) {
        this.edu_education_back_name = edu_education_back_name;
    }
}
