package com.quavinia.shortvideo.business.job.model.jobinfo;

/**
 * What a share shows: link, title and text. The server sends it as share_info with a job, a
 * talent, a video or the invite poster.
 */
public class JobShareInfoModel {
    private String url;
    private String title;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
