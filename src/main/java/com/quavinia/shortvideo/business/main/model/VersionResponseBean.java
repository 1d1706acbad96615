/*
 * Holds the version-check reply: MainPresenterImp shows the update dialog only when flage equals
 * "1", passing newUrl as the download address and declare as the dialog text; newVerison carries a
 * numeric version as a long.
 */
package com.quavinia.shortvideo.business.main.model;

public class VersionResponseBean {
    private String newUrl;
    private String declare;
    private String flage;
    private long newVerison;

    public long getNewVerison() {
        return newVerison;
    }

    public void setNewVerison(long newVerison) {
        this.newVerison = newVerison;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }

    public String getDeclare() {
        return declare;
    }

    public void setDeclare(String declare) {
        this.declare = declare;
    }

    public String getFlage() {
        return flage;
    }

    public void setFlage(String flage) {
        this.flage = flage;
    }
}
