/*
 * Holds the user-center response as plain getter and setter pairs, with no checks or defaults.
 * Unset ints read 0, the completion rate reads 0.0, and the profile, status object and resume list
 * read null until set. Two nested types carry the job-status fields and the per-resume entries.
 */
package com.quavinia.shortvideo.business.mine.model.response;

import com.quavinia.shortvideo.business.job.model.talentinfo.TalentMsgModel;

import java.util.List;

public class UserCenterResponseBean {
    private int resume_invitation_count;//面试邀请数量
    private int contact_num;//沟通数量
    private int resumen_num;//简历投递数量
    private int collect_num;//收藏数量
    private TalentMsgModel userMsg;
    /**
     * A raw int with no handling in this class; callers decide what each value means.
     */
    private int pujStatus;
    /**
     * A nested object, null until set, so callers must check it before reading its fields.
     */
    private UserIntBean userInt;
    private double completion_rate;//简历完整度
    /**
     * Null rather than empty when no list was set.
     */
    private List<JobResumeBean> job_resume;


    public int getResume_invitation_count() {
        return resume_invitation_count;
    }

    public void setResume_invitation_count(int resume_invitation_count) {
        this.resume_invitation_count = resume_invitation_count;
    }

    public int getContact_num() {
        return contact_num;
    }

    public void setContact_num(int contact_num) {
        this.contact_num = contact_num;
    }

    public int getResumen_num() {
        return resumen_num;
    }

    public void setResumen_num(int resumen_num) {
        this.resumen_num = resumen_num;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public TalentMsgModel getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(TalentMsgModel userMsg) {
        this.userMsg = userMsg;
    }

    public int getPujStatus() {
        return pujStatus;
    }

    public void setPujStatus(int pujStatus) {
        this.pujStatus = pujStatus;
    }

    public UserIntBean getUserInt() {
        return userInt;
    }

    public void setUserInt(UserIntBean userInt) {
        this.userInt = userInt;
    }

    public double getCompletion_rate() {
        return completion_rate;
    }

    public void setCompletion_rate(double completion_rate) {
        this.completion_rate = completion_rate;
    }

    public List<JobResumeBean> getJob_resume() {
        return job_resume;
    }

    public void setJob_resume(List<JobResumeBean> job_resume) {
        this.job_resume = job_resume;
    }

    public static class UserIntBean {
        private int pui_status_job;
        /**
         * Declared as Object, so callers must cast or convert it before using it as text.
         */
        private Object pui_status_job_name;

        public int getPui_status_job() {
            return pui_status_job;
        }

        public void setPui_status_job(int pui_status_job) {
            this.pui_status_job = pui_status_job;
        }

        public Object getPui_status_job_name() {
            return pui_status_job_name;
        }

        public void setPui_status_job_name(Object pui_status_job_name) {
            this.pui_status_job_name = pui_status_job_name;
        }
    }

    /**
     * Pairs nums with jobres_status, two plain ints with no link enforced between them.
     */
    public static class JobResumeBean {
        private int nums;
        private int jobres_status;

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public int getJobres_status() {

            return jobres_status;
        }

        public void setJobres_status(int jobres_status) {
            this.jobres_status = jobres_status;
        }
    }
}
