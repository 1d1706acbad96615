/*
 * Carries one education entry as a mutable bean: each private field has a getter that returns the
 * stored value and a setter that overwrites it. No method reads another field or checks its
 * argument, so setters may run in any order and the last write wins. Until set, int fields read 0,
 * the double reads 0.0, and String and Object fields read null.
 */
package com.quavinia.shortvideo.business.job.model.talentinfo;

public class TalentEduHistoryModel {

    private int edu_id;
    private int edu_userid;
    private int edu_schoolID;
    private String edu_schoolName;
    /**
     * Declared as Object rather than a number, so any value, such as an Integer or a String, is
     * stored as given. A reader must check its type before casting, and it reads null when unset.
     */
    private Object edu_majorID;
    /**
     * Object-typed like the major id, so the getter hands back whatever was stored and this class
     * does not fix its type.
     */
    private Object edu_majorName;
    private String edu_times;
    private int edu_education_back;
    private int edu_education_back_types;
    /**
     * Update and insert times are kept as raw strings. Nothing here parses or compares them, so
     * their format is whatever the caller stores.
     */
    private String edu_updatetime;
    private String edu_inserttime;
    /**
     * Accepts any int, not only 0 and 1. It reads 0 if the setter is never called.
     */
    private int isDeleted;
    private Object edu_deletetime;
    private String edu_education_back_name;
    /**
     * Stored as a double here, while the intent model keeps its completion rate as an int and the
     * status model as a String, so copying a rate between these classes needs a conversion.
     */
    private double completion_rate;

    public int getEdu_id() {
        return edu_id;
    }

    public void setEdu_id(int edu_id) {
        this.edu_id = edu_id;
    }

    public int getEdu_userid() {
        return edu_userid;
    }

    public void setEdu_userid(int edu_userid) {
        this.edu_userid = edu_userid;
    }

    public int getEdu_schoolID() {
        return edu_schoolID;
    }

    public void setEdu_schoolID(int edu_schoolID) {
        this.edu_schoolID = edu_schoolID;
    }

    public String getEdu_schoolName() {
        return edu_schoolName;
    }

    public void setEdu_schoolName(String edu_schoolName) {
        this.edu_schoolName = edu_schoolName;
    }

    public Object getEdu_majorID() {
        return edu_majorID;
    }

    public void setEdu_majorID(Object edu_majorID) {
        this.edu_majorID = edu_majorID;
    }

    public Object getEdu_majorName() {
        return edu_majorName;
    }

    public void setEdu_majorName(Object edu_majorName) {
        this.edu_majorName = edu_majorName;
    }

    public String getEdu_times() {
        return edu_times;
    }

    public void setEdu_times(String edu_times) {
        this.edu_times = edu_times;
    }

    public int getEdu_education_back() {
        return edu_education_back;
    }

    public void setEdu_education_back(int edu_education_back) {
        this.edu_education_back = edu_education_back;
    }

    public int getEdu_education_back_types() {
        return edu_education_back_types;
    }

    public void setEdu_education_back_types(int edu_education_back_types) {
        this.edu_education_back_types = edu_education_back_types;
    }

    public String getEdu_updatetime() {
        return edu_updatetime;
    }

    public void setEdu_updatetime(String edu_updatetime) {
        this.edu_updatetime = edu_updatetime;
    }

    public String getEdu_inserttime() {
        return edu_inserttime;
    }

    public void setEdu_inserttime(String edu_inserttime) {
        this.edu_inserttime = edu_inserttime;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getEdu_deletetime() {
        return edu_deletetime;
    }

    public void setEdu_deletetime(Object edu_deletetime) {
        this.edu_deletetime = edu_deletetime;
    }

    public String getEdu_education_back_name() {
        return edu_education_back_name;
    }

    public void setEdu_education_back_name(String edu_education_back_name) {
        this.edu_education_back_name = edu_education_back_name;
    }

    public double getCompletion_rate() {
        return completion_rate;
    }

    public void setCompletion_rate(double completion_rate) {
        this.completion_rate = completion_rate;
    }
}
