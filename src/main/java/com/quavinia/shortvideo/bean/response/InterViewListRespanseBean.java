package com.quavinia.shortvideo.bean.response;

import com.quavinia.shortvideo.business.job.model.JobModel;

import java.util.List;

/**
 * One page of the person's job rows (interviews, applications or collected jobs).
 */
public class InterViewListRespanseBean {
    private int page;
    private List<JobModel> list;

    public int getPage() {
        return page;
    }

    public List<JobModel> getList() {
        return list;
    }
}
