package com.quavinia.shortvideo.business.video.model;

/**
 * EventBus message: the video at list position pos was deleted.
 */
public class DeleteEventModel {
    private int pos;

    public DeleteEventModel(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
