/*
 * Carries one summary record as a mutable bean: each private field has a getter and an overwriting
 * setter, with no checks or cross-field logic. Two values exist in two forms: puj_education and
 * puj_work_exp are ints, while education and work_exp are Strings. The class never derives one
 * form from the other, so each must be set on its own. Unset ints read 0 and Strings read null.
 */
package com.quavinia.shortvideo.business.job.model.talentinfo;

public class TalentPujStatusModel {

    private int puj_id;
    private int puj_userid;
    /**
     * An int code whose String form, education, lives in a separate field and is not updated by
     * this setter.
     */
    private int puj_education;
    private int puj_education_type;
    /**
     * An int, while the work_exp String below is stored independently of it.
     */
    private int puj_work_exp;
    private String puj_position;
    private String puj_trade;
    private String puj_city;
    /**
     * A single String rather than a start and end pair as in the intent model. Its content is not
     * parsed or range-checked.
     */
    private String puj_salary_expectation;
    /**
     * A String here, whereas the intent model holds its job status as an int, so values moved
     * between the two need conversion.
     */
    private String puj_status_job;
    private String puj_nature;
    private String puj_updatetime;
    private String puj_inserttime;
    /**
     * Takes any int and reads 0 until set.
     */
    private int puj_status;
    private String puj_advantage;
    /**
     * A String, so a value such as "80" must be parsed before arithmetic. When unset it reads
     * null, not 0.
     */
    private String completion_rate;
    /**
     * Independent of the int fields above: setting puj_education to 3 leaves education null until
     * its own setter runs.
     */
    private String education;
    private String work_exp;

    public int getPuj_id() {
        return puj_id;
    }

    public void setPuj_id(int puj_id) {
        this.puj_id = puj_id;
    }

    public int getPuj_userid() {
        return puj_userid;
    }

    public void setPuj_userid(int puj_userid) {
        this.puj_userid = puj_userid;
    }

    public int getPuj_education() {
        return puj_education;
    }

    public void setPuj_education(int puj_education) {
        this.puj_education = puj_education;
    }

    public int getPuj_education_type() {
        return puj_education_type;
    }

    public void setPuj_education_type(int puj_education_type) {
        this.puj_education_type = puj_education_type;
    }

    public int getPuj_work_exp() {
        return puj_work_exp;
    }

    public void setPuj_work_exp(int puj_work_exp) {
        this.puj_work_exp = puj_work_exp;
    }

    public String getPuj_position() {
        return puj_position;
    }

    public void setPuj_position(String puj_position) {
        this.puj_position = puj_position;
    }

    public String getPuj_trade() {
        return puj_trade;
    }

    public void setPuj_trade(String puj_trade) {
        this.puj_trade = puj_trade;
    }

    public String getPuj_city() {
        return puj_city;
    }

    public void setPuj_city(String puj_city) {
        this.puj_city = puj_city;
    }

    public String getPuj_salary_expectation() {
        return puj_salary_expectation;
    }

    public void setPuj_salary_expectation(String puj_salary_expectation) {
        this.puj_salary_expectation = puj_salary_expectation;
    }

    public String getPuj_status_job() {
        return puj_status_job;
    }

    public void setPuj_status_job(String puj_status_job) {
        this.puj_status_job = puj_status_job;
    }

    public String getPuj_nature() {
        return puj_nature;
    }

    public void setPuj_nature(String puj_nature) {
        this.puj_nature = puj_nature;
    }

    public String getPuj_updatetime() {
        return puj_updatetime;
    }

    public void setPuj_updatetime(String puj_updatetime) {
        this.puj_updatetime = puj_updatetime;
    }

    public String getPuj_inserttime() {
        return puj_inserttime;
    }

    public void setPuj_inserttime(String puj_inserttime) {
        this.puj_inserttime = puj_inserttime;
    }

    public int getPuj_status() {
        return puj_status;
    }

    public void setPuj_status(int puj_status) {
        this.puj_status = puj_status;
    }

    public String getPuj_advantage() {
        return puj_advantage;
    }

    public void setPuj_advantage(String puj_advantage) {
        this.puj_advantage = puj_advantage;
    }

    public String getCompletion_rate() {
        return completion_rate;
    }

    public void setCompletion_rate(String completion_rate) {
        this.completion_rate = completion_rate;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getWork_exp() {
        return work_exp;
    }

    public void setWork_exp(String work_exp) {
        this.work_exp = work_exp;
    }
}
