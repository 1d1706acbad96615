/*
 * Pairs a page number with that page's talents; it has getters only, so it is filled from outside
 * this class.
 */
package com.quavinia.shortvideo.business.job.model;

import java.util.List;

/**
 * One page of talents.
 */
public class TalentAllBean {
    private int page;
    private List<TalentModelBean> list;

    public int getPage() {
        return page;
    }

    public List<TalentModelBean> getList() {
        return list;
    }
}
