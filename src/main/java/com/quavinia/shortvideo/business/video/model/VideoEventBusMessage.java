/*
 * Carries a list of videos together with a sending flag, using getters and setters only. The flag
 * starts false and the list starts null.
 */
package com.quavinia.shortvideo.business.video.model;

import java.util.List;

public class VideoEventBusMessage {
    private List<VideoModel> datas;
    private boolean isSending = false;

    public List<VideoModel> getDatas() {
        return datas;
    }

    public void setDatas(List<VideoModel> datas) {
        this.datas = datas;
    }

    public boolean isSending() {
        return isSending;
    }

    public void setSending(boolean sending) {
        isSending = sending;
    }
}
