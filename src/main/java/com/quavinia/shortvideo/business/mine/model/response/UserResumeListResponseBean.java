/*
 * Carries two lists in one response: the person's job intentions as PersonJobIntentModel rows, the
 * type JobIntentionListAdapter displays, and work status entries. Neither list has a default, so
 * both getters return null until set.
 */
package com.quavinia.shortvideo.business.mine.model.response;

import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;
import com.quavinia.shortvideo.business.mine.model.WorkStatusBean;

import java.util.List;

public class UserResumeListResponseBean {
    private List<PersonJobIntentModel> resumeList;
    private List<WorkStatusBean> workStatus;

    public List<PersonJobIntentModel> getResumeList() {
        return resumeList;
    }

    public void setResumeList(List<PersonJobIntentModel> resumeList) {
        this.resumeList = resumeList;
    }

    public List<WorkStatusBean> getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(List<WorkStatusBean> workStatus) {
        this.workStatus = workStatus;
    }
}
