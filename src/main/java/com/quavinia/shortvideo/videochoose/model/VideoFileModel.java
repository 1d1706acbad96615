/*
 * An immutable row of the video chooser, built from the DATA, DISPLAY_NAME and DURATION columns of
 * a MediaStore query. There are no setters, so the values are fixed at construction.
 */
package com.quavinia.shortvideo.videochoose.model;

/**
 * 手机里的一个视频：路径、文件名、时长（毫秒）。
 */
public class VideoFileModel {
    private String path;
    private String name;
    private long duration;

    public VideoFileModel(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }
}
