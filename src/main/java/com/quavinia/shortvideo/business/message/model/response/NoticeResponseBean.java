/*
 * Exposes the three notice fields through getters only; nothing in the class sets them, and
 * notice_addtime stays an unparsed string.
 */
package com.quavinia.shortvideo.business.message.model.response;

/**
 * One notice: its id, text and time.
 */
public class NoticeResponseBean {
    private int notice_id;
    private String notice_content;
    private String notice_addtime;

    public int getNotice_id() {
        return notice_id;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public String getNotice_addtime() {
        return notice_addtime;
    }
}
