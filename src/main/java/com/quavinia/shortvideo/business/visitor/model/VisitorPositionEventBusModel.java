/*
 * A mutable holder for a single job id, with a plain getter and setter.
 */
package com.quavinia.shortvideo.business.visitor.model;

public class VisitorPositionEventBusModel {

    private String mJob_id;

    public String getmJob_id() {
        return mJob_id;
    }

    public void setmJob_id(String mJob_id) {
        this.mJob_id = mJob_id;
    }
}
