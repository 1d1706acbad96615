/*
 * Carries one job-intent entry as a mutable bean: each private field has a getter returning it
 * unchanged and a setter storing the argument without checks. Several values come in pairs, a raw
 * field such as pui_city or pui_pay_start next to a String ending in _name. The class never
 * derives one from the other, so both must be set separately and they can disagree. Calls have no
 * required order. Unset ints read 0, and Strings and the Object field read null.
 */
package com.quavinia.shortvideo.business.job.model.talentinfo;

public class TalentIntentModel {

    private int pui_id;
    private int pui_userid;
    private String pui_position;
    private String pui_position_name;
    private String pui_trade;
    private String pui_trade_name;
    private String pui_city;
    private String pui_city_name;
    /**
     * Pay bounds are Strings, so nothing here compares them numerically: a start of "8000" and an
     * end of "5000" are both stored exactly as given.
     */
    private String pui_pay_start;
    private String pui_pay_end;
    /**
     * An int, while its counterpart pui_status_job_name is a String. Setting one leaves the other
     * unchanged.
     */
    private int pui_status_job;
    private String pui_nature;
    private String pui_updatetime;
    private String pui_inserttime;
    /**
     * Takes any int with no range check and reads 0 until set.
     */
    private int isDeleted;
    /**
     * Typed as Object, so any value is kept as is. A reader must check its type before using it.
     */
    private Object pui_deletetime;
    private String pui_pay_start_name;
    private String pui_pay_end_name;
    private String pui_status_job_name;
    private String pui_nature_name;
    /**
     * Held as an int, so a fractional rate cannot be stored. A rate of 87.5 must be rounded or
     * truncated by the caller before setting, unlike the double used by the education and
     * work-history models.
     */
    private int completion_rate;
    /**
     * The two pid fields are plain ints kept beside the String pui_position. The class does not
     * check that they agree with it, and both read 0 when unset.
     */
    private int pui_position_pid1;//一级id
    private int pui_position_pid2;//二级id

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    public int getPui_userid() {
        return pui_userid;
    }

    public void setPui_userid(int pui_userid) {
        this.pui_userid = pui_userid;
    }

    public String getPui_position() {
        return pui_position;
    }

    public void setPui_position(String pui_position) {
        this.pui_position = pui_position;
    }

    public String getPui_position_name() {
        return pui_position_name;
    }

    public void setPui_position_name(String pui_position_name) {
        this.pui_position_name = pui_position_name;
    }

    public String getPui_trade() {
        return pui_trade;
    }

    public void setPui_trade(String pui_trade) {
        this.pui_trade = pui_trade;
    }

    public String getPui_trade_name() {
        return pui_trade_name;
    }

    public void setPui_trade_name(String pui_trade_name) {
        this.pui_trade_name = pui_trade_name;
    }

    public String getPui_city() {
        return pui_city;
    }

    public void setPui_city(String pui_city) {
        this.pui_city = pui_city;
    }

    public String getPui_city_name() {
        return pui_city_name;
    }

    public void setPui_city_name(String pui_city_name) {
        this.pui_city_name = pui_city_name;
    }

    public String getPui_pay_start() {
        return pui_pay_start;
    }

    public void setPui_pay_start(String pui_pay_start) {
        this.pui_pay_start = pui_pay_start;
    }

    public String getPui_pay_end() {
        return pui_pay_end;
    }

    public void setPui_pay_end(String pui_pay_end) {
        this.pui_pay_end = pui_pay_end;
    }

    public int getPui_status_job() {
        return pui_status_job;
    }

    public void setPui_status_job(int pui_status_job) {
        this.pui_status_job = pui_status_job;
    }

    public String getPui_nature() {
        return pui_nature;
    }

    public void setPui_nature(String pui_nature) {
        this.pui_nature = pui_nature;
    }

    public String getPui_updatetime() {
        return pui_updatetime;
    }

    public void setPui_updatetime(String pui_updatetime) {
        this.pui_updatetime = pui_updatetime;
    }

    public String getPui_inserttime() {
        return pui_inserttime;
    }

    public void setPui_inserttime(String pui_inserttime) {
        this.pui_inserttime = pui_inserttime;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getPui_deletetime() {
        return pui_deletetime;
    }

    public void setPui_deletetime(Object pui_deletetime) {
        this.pui_deletetime = pui_deletetime;
    }

    public String getPui_pay_start_name() {
        return pui_pay_start_name;
    }

    public void setPui_pay_start_name(String pui_pay_start_name) {
        this.pui_pay_start_name = pui_pay_start_name;
    }

    public String getPui_pay_end_name() {
        return pui_pay_end_name;
    }

    public void setPui_pay_end_name(String pui_pay_end_name) {
        this.pui_pay_end_name = pui_pay_end_name;
    }

    public String getPui_status_job_name() {
        return pui_status_job_name;
    }

    public void setPui_status_job_name(String pui_status_job_name) {
        this.pui_status_job_name = pui_status_job_name;
    }

    public String getPui_nature_name() {
        return pui_nature_name;
    }

    public void setPui_nature_name(String pui_nature_name) {
        this.pui_nature_name = pui_nature_name;
    }

    public int getCompletion_rate() {
        return completion_rate;
    }

    public void setCompletion_rate(int completion_rate) {
        this.completion_rate = completion_rate;
    }


    public int getPui_position_pid1() {
        return pui_position_pid1;
    }

    public void setPui_position_pid1(int pui_position_pid1) {
        this.pui_position_pid1 = pui_position_pid1;
    }

    public int getPui_position_pid2() {
        return pui_position_pid2;
    }

    public void setPui_position_pid2(int pui_position_pid2) {
        this.pui_position_pid2 = pui_position_pid2;
    }
}
