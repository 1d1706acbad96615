/*
 * Response bean with one int field, sortN, which stays 0 until it is set.
 */
package com.quavinia.shortvideo.business.personalrole.model.response;

public class SortResponseBean {

    private int sortN;

    public int getSortN() {
        return sortN;
    }

    public void setSortN(int sortN) {
        this.sortN = sortN;
    }
}
