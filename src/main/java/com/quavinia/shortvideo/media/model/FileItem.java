package com.quavinia.shortvideo.media.model;

import java.io.Serializable;

/**
 * A file picked from the device.
 */
public class FileItem implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }
}
