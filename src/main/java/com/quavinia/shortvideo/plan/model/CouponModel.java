/*
 * A claimed coupon with only getters. It is Serializable, so it can be handed between screens in
 * an Intent or a Bundle.
 */
package com.quavinia.shortvideo.plan.model;

import java.io.Serializable;

/**
 * A coupon I claimed from a sale plan: the business, the plan and its validity (seconds).
 */
public class CouponModel implements Serializable {

    private String nickname;
    private String headPic;
    private String title;
    private String content;
    /**
     * startTime and endTime bound the validity, while addTime is when the coupon was claimed; all
     * three use the same unit.
     */
    private long startTime;
    private long endTime;
    private long addTime;
    /**
     * status is the numeric state, and statusText is the text to display for it; the code here
     * doesn't link the two.
     */
    private int status;
    private String statusText;

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }
}
