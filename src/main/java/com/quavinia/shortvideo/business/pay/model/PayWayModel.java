package com.quavinia.shortvideo.business.pay.model;

/**
 * One way to pay: icon, name and a note.
 */
public class PayWayModel {
    private int iconRes;
    private String name;
    private String note;

    public PayWayModel(int iconRes, String name, String note) {
        this.iconRes = iconRes;
        this.name = name;
        this.note = note;
    }
}
