package com.quavinia.shortvideo.business.companyrole;

/**
 * Reply of an image upload: the stored file's URL.
 */
public class ImageResponseBean {
    private String file;

    public String getFile() {
        return file;
    }
}
