/*
 * Gathers one talent's detail into a single object: a TalentMsgModel, a TalentPujStatusModel, a
 * TalentSuitModel, lists of intent, job-history, education-history and video models, an int
 * collect flag and share info. Each field has a plain getter and setter; nothing is copied or
 * checked, so unset objects and lists stay null.
 */
package com.quavinia.shortvideo.business.job.model.response;

import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentEduHistoryModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentIntentModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentJobHistoryModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentMsgModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentPujStatusModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentSuitModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;

import java.util.List;

public class TalentDetailResponseBean {

    private TalentMsgModel userMsg;
    private TalentPujStatusModel pujStatus;
    private TalentSuitModel suit;
    private List<TalentIntentModel> userInten;
    private List<TalentJobHistoryModel> userJob;
    private List<TalentEduHistoryModel> userEdu;
    private List<VideoModel> videoInfo;
    /**
     * Same int form as is_collect in JobDetailResponseBean, so code that reads that flag can treat
     * both beans alike; it reads 0 when unset.
     */
    private int is_collect;
    /**
     * Reuses the job package's JobShareInfoModel, so a change to that class changes the share data
     * of both the job and the talent detail.
     */
    private JobShareInfoModel share_info;

    public TalentMsgModel getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(TalentMsgModel userMsg) {
        this.userMsg = userMsg;
    }

    public TalentPujStatusModel getPujStatus() {
        return pujStatus;
    }

    public void setPujStatus(TalentPujStatusModel pujStatus) {
        this.pujStatus = pujStatus;
    }

    public TalentSuitModel getSuit() {
        return suit;
    }

    public void setSuit(TalentSuitModel suit) {
        this.suit = suit;
    }

    public List<TalentIntentModel> getUserInten() {
        return userInten;
    }

    public void setUserInten(List<TalentIntentModel> userInten) {
        this.userInten = userInten;
    }

    public List<TalentJobHistoryModel> getUserJob() {
        return userJob;
    }

    public void setUserJob(List<TalentJobHistoryModel> userJob) {
        this.userJob = userJob;
    }

    public List<TalentEduHistoryModel> getUserEdu() {
        return userEdu;
    }

    public void setUserEdu(List<TalentEduHistoryModel> userEdu) {
        this.userEdu = userEdu;
    }

    /**
     * Returns the stored list reference itself, so any edit the caller makes to it shows up in
     * this bean.
     */
    public List<VideoModel> getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(List<VideoModel> videoInfo) {
        this.videoInfo = videoInfo;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public JobShareInfoModel getShare_info() {
        return share_info;
    }

    public void setShare_info(JobShareInfoModel share_info) {
        this.share_info = share_info;
    }
}
