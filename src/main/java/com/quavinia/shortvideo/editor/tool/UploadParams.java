package com.quavinia.shortvideo.editor.tool;

/**
 * What VideoUploader sends: the id the backend gave the video before (/video/addPre) and its
 * files.
 */
public class UploadParams {
    public String videoId;
    public String videoPath;
    public String coverPath;
}
