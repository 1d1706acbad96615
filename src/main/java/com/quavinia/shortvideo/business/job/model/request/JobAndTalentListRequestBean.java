/*
 * Request body for the job and talent lists; every field is set through a setter, and nothing here
 * reads them back.
 */
package com.quavinia.shortvideo.business.job.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;

/**
 * Query of the job and talent lists: paging, search text, the job or intention it is for, and the
 * filter.
 */
public class JobAndTalentListRequestBean extends BaseRequestBean {
    private String token;
    private String job_title;
    /**
     * Page and page size go as strings, so the caller converts its numbers first, e.g. "1" and
     * "20".
     */
    private String page;
    private String pagesize;
    private String pui_id;
    private String job_id;
    /**
     * The whole filter rides along as one nested ChooseTermModel rather than as flat fields.
     */
    private ChooseTermModel chooseTermModele;

    public void setToken(String token) {
        this.token = token;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setPui_id(String pui_id) {
        this.pui_id = pui_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setChooseTermModele(ChooseTermModel chooseTermModele) {
        this.chooseTermModele = chooseTermModele;
    }
}
