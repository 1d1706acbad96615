/*
 * Plain data holder for one comment record: ints for ids, counts, floor and type, and strings for
 * times, status, path, content and the poster's names and avatar. Getters return fields exactly as
 * set, with no logic or checks, and unset fields keep Java defaults, 0 for ints and null for
 * strings.
 */
package com.quavinia.shortvideo.videoplay.model.response;

public class CommentResponseBean {

    /**
     * Ids are ints, so an absent id reads as 0 and cannot be told apart from a real 0.
     */
    private int v_id;
    private int vc_StringID;
    private int vc_parent_utid;
    private int vc_utid;
    private int vc_to_utid;
    private int vc_like_count;
    private int vc_dislike_count;
    private int vc_floor;
    private String vc_create_time;
    private String vc_delete_time;
    private String vc_status;
    private int vc_type;
    private String vc_full_name;
    private String vc_path;
    private String vc_more;
    private String vc_content;
    private String truename;
    private String user_nickname;
    private String avatar;

    public int getV_id() {
        return v_id;
    }

    public void setV_id(int v_id) {
        this.v_id = v_id;
    }

    /**
     * Returns an int, the declared type of vc_StringID, whatever its name suggests.
     */
    public int getVc_StringID() {
        return vc_StringID;
    }

    public void setVc_StringID(int vc_StringID) {
        this.vc_StringID = vc_StringID;
    }

    public int getVc_parent_utid() {
        return vc_parent_utid;
    }

    public void setVc_parent_utid(int vc_parent_utid) {
        this.vc_parent_utid = vc_parent_utid;
    }

    public int getVc_utid() {
        return vc_utid;
    }

    public void setVc_utid(int vc_utid) {
        this.vc_utid = vc_utid;
    }

    public int getVc_to_utid() {
        return vc_to_utid;
    }

    public void setVc_to_utid(int vc_to_utid) {
        this.vc_to_utid = vc_to_utid;
    }

    public int getVc_like_count() {
        return vc_like_count;
    }

    /**
     * Setters accept any int, including negatives; counts are never checked against each other.
     */
    public void setVc_like_count(int vc_like_count) {
        this.vc_like_count = vc_like_count;
    }

    public int getVc_dislike_count() {
        return vc_dislike_count;
    }

    public void setVc_dislike_count(int vc_dislike_count) {
        this.vc_dislike_count = vc_dislike_count;
    }

    public int getVc_floor() {
        return vc_floor;
    }

    public void setVc_floor(int vc_floor) {
        this.vc_floor = vc_floor;
    }

    /**
     * Times are kept as raw strings; nothing here parses them or checks their format, so callers
     * must parse and handle bad text themselves.
     */
    public String getVc_create_time() {
        return vc_create_time;
    }

    public void setVc_create_time(String vc_create_time) {
        this.vc_create_time = vc_create_time;
    }

    public String getVc_delete_time() {
        return vc_delete_time;
    }

    public void setVc_delete_time(String vc_delete_time) {
        this.vc_delete_time = vc_delete_time;
    }

    /**
     * vc_status is a String while vc_type is an int, so status must be compared with equals rather
     * than ==.
     */
    public String getVc_status() {
        return vc_status;
    }

    public void setVc_status(String vc_status) {
        this.vc_status = vc_status;
    }

    public int getVc_type() {
        return vc_type;
    }

    public void setVc_type(int vc_type) {
        this.vc_type = vc_type;
    }

    public String getVc_full_name() {
        return vc_full_name;
    }

    public void setVc_full_name(String vc_full_name) {
        this.vc_full_name = vc_full_name;
    }

    public String getVc_path() {
        return vc_path;
    }

    public void setVc_path(String vc_path) {
        this.vc_path = vc_path;
    }

    /**
     * vc_full_name, vc_path and vc_more are stored as given; nothing here interprets them.
     */
    public String getVc_more() {
        return vc_more;
    }

    public void setVc_more(String vc_more) {
        this.vc_more = vc_more;
    }

    public String getVc_content() {
        return vc_content;
    }

    public void setVc_content(String vc_content) {
        this.vc_content = vc_content;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    /**
     * Any of the poster fields may be null if never set, so check them before displaying.
     */
    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
