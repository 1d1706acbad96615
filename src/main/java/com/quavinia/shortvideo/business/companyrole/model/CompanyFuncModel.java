package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One entry of the company centre's function list: icon, title and a state line.
 */
public class CompanyFuncModel {
    private int header;
    private String title;
    private String message;

    public CompanyFuncModel(int header, String title, String message) {
        this.header = header;
        this.title = title;
        this.message = message;
    }

    public int getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
