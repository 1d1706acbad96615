/*
 * Plain stand-in for the Umeng share SDK's UMWeb (com.umeng.socialize.media): a web page to share;
 * as nothing is sent, its parts are not kept.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public UMWeb(String url, String title, String description, UMImage thumb) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
