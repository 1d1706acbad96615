/*
 * Holds suitability scores as six int fields, one per aspect plus an overall value, each with a
 * plain getter and setter.
 */
package com.quavinia.shortvideo.business.job.model.talentinfo;

/**
 * 合适度
 */

public class TalentSuitModel {

    private int position_suited;
    private int pay_suited;
    private int address_suited;
    private int job_exp_suited;
    private int edu_suited;
    /**
     * suited is stored on its own and not computed from the five aspect scores, so setting
     * pay_suited to 10 leaves suited unchanged. Every field accepts any int and reads 0 until set.
     */
    private int suited;

    public int getPosition_suited() {
        return position_suited;
    }

    public void setPosition_suited(int position_suited) {
        this.position_suited = position_suited;
    }

    public int getPay_suited() {
        return pay_suited;
    }

    public void setPay_suited(int pay_suited) {
        this.pay_suited = pay_suited;
    }

    public int getAddress_suited() {
        return address_suited;
    }

    public void setAddress_suited(int address_suited) {
        this.address_suited = address_suited;
    }

    public int getJob_exp_suited() {
        return job_exp_suited;
    }

    public void setJob_exp_suited(int job_exp_suited) {
        this.job_exp_suited = job_exp_suited;
    }

    public int getEdu_suited() {
        return edu_suited;
    }

    public void setEdu_suited(int edu_suited) {
        this.edu_suited = edu_suited;
    }

    public int getSuited() {
        return suited;
    }

    public void setSuited(int suited) {
        this.suited = suited;
    }

}
