/*
 * Holds one record that ties together the ids pui_utid, job_utid, pui_id and job_id (names also
 * used in TalentModelBean) with six int *_suited values and two timestamp strings. It is a plain
 * mutable bean with no logic and no Parcelable support. Unset ints read as 0 and unset Strings as
 * null.
 */
package com.quavinia.shortvideo.business.job.model.jobinfo;

public class JobSuitModel {

    private int suited_id;
    private int pui_utid;
    private int job_utid;
    private int pui_id;
    private int job_id;
    /**
     * The five per-aspect values and the overall suited are independent fields. Nothing here
     * derives suited from the others, so a caller that changes one aspect must also set suited
     * itself if the two are meant to agree.
     */
    private int position_suited;
    private int pay_suited;
    private int address_suited;
    private int job_exp_suited;
    private int edu_suited;
    private int suited;
    /**
     * Stored as text and never parsed or compared by this class.
     */
    private String add_time;
    private String update_time;

    public int getSuited_id() {
        return suited_id;
    }

    public void setSuited_id(int suited_id) {
        this.suited_id = suited_id;
    }

    public int getPui_utid() {
        return pui_utid;
    }

    public void setPui_utid(int pui_utid) {
        this.pui_utid = pui_utid;
    }

    public int getJob_utid() {
        return job_utid;
    }

    public void setJob_utid(int job_utid) {
        this.job_utid = job_utid;
    }

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
