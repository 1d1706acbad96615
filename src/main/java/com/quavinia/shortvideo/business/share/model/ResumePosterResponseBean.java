package com.quavinia.shortvideo.business.share.model;

import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;

/**
 * The invite poster: QR code picture, the user's avatar and name, and what a share shows.
 */
public class ResumePosterResponseBean {
    private JobShareInfoModel share_info;
    private String pngurl;
    private String avatar;
    private String truename;

    public JobShareInfoModel getShare_info() {
        return share_info;
    }

    public String getPngurl() {
        return pngurl;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTruename() {
        return truename;
    }
}
