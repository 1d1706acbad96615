/*
 * A Serializable value object for one music track. It is filled from parsed data, since most
 * fields have only getters; musicUrl and playing are the only fields that can be changed
 * afterwards.
 */
package com.quavinia.shortvideo.media.model;

import java.io.Serializable;

/**
 * A piece of music: its file (musicUrl), its uploader (userId), duration in seconds.
 */
public class MusicModel implements Serializable {

    private int id;
    private String name;
    private String author;
    private String cover;
    private int duration;
    private int usedNum;
    private String musicUrl;
    private int userId;
    private boolean collected;
    /**
     * Changed only through setPlaying; being an ordinary field, it is serialized along with the
     * server fields when the object is passed on.
     */
    private boolean playing;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
