package com.quavinia.shortvideo.business.industryselect.model;

/**
 * Second-level industry of the industry list asset; tr_parent_id is its first level's tr_id.
 * isSelect marks it picked, and the picks travel on the EventBus.
 */
public class IndustryTwoLevelModel {
    private int tr_id;
    private String tr_name;
    private int tr_parent_id;
    private boolean isSelect;

    public int getTr_id() {
        return tr_id;
    }

    public void setTr_id(int tr_id) {
        this.tr_id = tr_id;
    }

    public String getTr_name() {
        return tr_name;
    }

    public void setTr_name(String tr_name) {
        this.tr_name = tr_name;
    }

    public int getTr_parent_id() {
        return tr_parent_id;
    }

    public void setTr_parent_id(int tr_parent_id) {
        this.tr_parent_id = tr_parent_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
