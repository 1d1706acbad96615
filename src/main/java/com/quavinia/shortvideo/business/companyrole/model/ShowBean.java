/*
 * Holds a title and message together with optional prize fields and left and right labels. Three
 * constructors each set a larger subset of fields, and setters can change any field afterward.
 * Nothing is validated, so fields a constructor skips keep Java defaults.
 */
package com.quavinia.shortvideo.business.companyrole.model;

public class ShowBean {
    private String title;
    private String message;
    private int prizeRes;
    private String prizeNum;
    private String nextString;
    private String nextPrize;
    private String left;
    private String right;

    /**
     * Sets only title and message. left and right stay null and prizeRes stays 0, so whoever reads
     * them must handle those defaults.
     */
    public ShowBean(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * Adds left and right; the four prize fields stay null or 0.
     */
    public ShowBean(String title, String message, String left, String right) {
        this.title = title;
        this.message = message;
        this.left = left;
        this.right = right;
    }

    /**
     * Sets all eight fields. prizeRes is the only int, so mixing up the order of the seven String
     * arguments still compiles and is not detected.
     */
    public ShowBean(String title, String message, int prizeRes, String prizeNum, String nextString, String nextPrize, String left, String right) {
        this.title = title;
        this.message = message;
        this.prizeRes = prizeRes;
        this.prizeNum = prizeNum;
        this.nextString = nextString;
        this.nextPrize = nextPrize;
        this.left = left;
        this.right = right;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPrizeRes() {
        return prizeRes;
    }

    public void setPrizeRes(int prizeRes) {
        this.prizeRes = prizeRes;
    }

    public String getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }

    public String getNextString() {
        return nextString;
    }

    public void setNextString(String nextString) {
        this.nextString = nextString;
    }

    public String getNextPrize() {
        return nextPrize;
    }

    public void setNextPrize(String nextPrize) {
        this.nextPrize = nextPrize;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
