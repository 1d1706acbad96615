/*
 * Holds one membership offer, with its title, price and valid period as display strings, plus its
 * chosen state.
 */
package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One membership offer; state 1 is the chosen one.
 */
public class VipBean {
    private String title;
    private String price;
    private String inDate;
    private int state;

    public VipBean(String title, String price, String inDate, int state) {
        this.title = title;
        this.price = price;
        this.inDate = inDate;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getInDate() {
        return inDate;
    }

    public int getState() {
        return state;
    }

    /**
     * Keeping only one offer at state 1 is up to the caller, which must clear the others itself.
     */
    public void setState(int state) {
        this.state = state;
    }
}
