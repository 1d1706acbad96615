/*
 * Groups four integer ids, job_id, pui_id, ut_id and user_id, with getters and setters only. Each
 * one reads 0 until it is set.
 */
package com.quavinia.shortvideo.business.video.model;

public class VideoParamsModel {
    private int job_id;
    private int pui_id;
    private int ut_id;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Declared after its accessors, which makes no difference to the class's behaviour.
     */
    private int user_id;

}
