/*
 * Groups the parts of one job's detail into a single object: a JobInfoModel, a JobSuitModel, share
 * info, an int collect flag, and lists of welfare, video, photo and keyword models. It has no
 * logic, and each field has a plain getter and setter. Any object or list not set stays null, so a
 * reader must null-check before iterating or dereferencing.
 */
package com.quavinia.shortvideo.business.job.model.response;

import com.quavinia.shortvideo.business.job.model.jobinfo.JobInfoModel;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobKeyWordModel;
import com.quavinia.shortvideo.business.companyrole.model.PhotoBean;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobSuitModel;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobWelfareModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;

import java.util.List;

public class JobDetailResponseBean {

    private JobInfoModel jobInfo;
    private JobSuitModel suited;
    /**
     * Kept as an int rather than a boolean; nothing here gives its values a meaning, and it reads
     * 0 when never set.
     */
    private int is_collect;
    private JobShareInfoModel share_info;
    /**
     * The list setters store the caller's reference as is, and the getters hand back that same
     * reference, so a change made through either side shows up in both.
     */
    private List<JobWelfareModel> welfareList;
    private List<VideoModel> videoInfo;
    private List<PhotoBean> photoList;
    private List<JobKeyWordModel> keyWordList;


    public JobInfoModel getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfoModel jobInfo) {
        this.jobInfo = jobInfo;
    }

    public JobSuitModel getSuited() {
        return suited;
    }

    public void setSuited(JobSuitModel suited) {
        this.suited = suited;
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

    public List<JobWelfareModel> getWelfareList() {
        return welfareList;
    }

    public void setWelfareList(List<JobWelfareModel> welfareList) {
        this.welfareList = welfareList;
    }

    public List<VideoModel> getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(List<VideoModel> videoInfo) {
        this.videoInfo = videoInfo;
    }

    public List<PhotoBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoBean> photoList) {
        this.photoList = photoList;
    }

    public List<JobKeyWordModel> getKeyWordList() {
        return keyWordList;
    }

    public void setKeyWordList(List<JobKeyWordModel> keyWordList) {
        this.keyWordList = keyWordList;
    }
}
