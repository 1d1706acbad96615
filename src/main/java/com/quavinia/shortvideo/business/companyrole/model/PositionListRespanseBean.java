package com.quavinia.shortvideo.business.companyrole.model;

import java.util.List;

/**
 * One node of the position tree; child holds the next level.
 */
public class PositionListRespanseBean {
    private int pos_id;
    private String pos_name;
    private List<PositionListRespanseBean> child;

    public int getPos_id() {
        return pos_id;
    }

    public String getPos_name() {
        return pos_name;
    }

    public List<PositionListRespanseBean> getChild() {
        return child;
    }
}
