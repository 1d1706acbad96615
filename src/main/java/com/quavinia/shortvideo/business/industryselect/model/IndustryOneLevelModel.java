/*
 * Holds one top-level industry with its list of second-level children. The search adapter matches
 * tr_id against each child's tr_parent_id to find a parent name. isSelect is the flag the
 * one-level adapter sets and reads to mark its single highlighted row.
 */
package com.quavinia.shortvideo.business.industryselect.model;

import java.util.List;

public class IndustryOneLevelModel {
    private int tr_id;
    private String tr_name;
    private int tr_parent_id;
    private List<IndustryTwoLevelModel> child;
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

    public List<IndustryTwoLevelModel> getChild() {
        return child;
    }

    public void setChild(List<IndustryTwoLevelModel> child) {
        this.child = child;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
