/*
 * Describes one video: cover and video URLs, a title, the uploader's avatar and ids, counters for
 * likes, comments, collections and browses, and nested base_info, share_info and params objects.
 * The list adapters read it to fill rows, taking the cover from video_name_url and the title from
 * video_name or job_title. State is plain fields with getters and setters, and nothing validates
 * or links them.
 */
package com.quavinia.shortvideo.business.video.model;

import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;

public class VideoModel {
    /**
     * user_id and userid are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    private int user_id;
    /**
     * zan and shoucang are stored apart from love_num and collect_num, and no method keeps them in
     * sync.
     */
    private int zan;
    private int shoucang;
    /**
     * The nested objects stay null until set, so a call such as getBase_info().getTruename() needs
     * a null check first.
     */
    private BaseInfoModel base_info;
    private String job_title;
    private JobShareInfoModel share_info;
    private VideoParamsModel params;

    /**
     * Both list adapters load this value into the cover ImageView. It is separate from video_url.
     */
    public String getVideo_name_url() {
        return video_name_url;
    }

    public void setVideo_name_url(String video_name_url) {
        this.video_name_url = video_name_url;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    private String video_name_url;
    private String video_url;
    /**
     * Used as the row title when non-empty. VideoListAdapter falls back to job_title otherwise.
     */
    private String video_name;
    private String avatar;
    /**
     * This ut_id is independent of the ut_id fields in base_info and params; nothing copies a
     * value between them.
     */
    private int ut_id;
    private String ut_name;
    private int ut_status;

    public int getLove_num() {
        return love_num;
    }

    public void setLove_num(int love_num) {
        this.love_num = love_num;
    }

    /**
     * love_num is shown as the like count in search results, while browse_num is shown as the
     * count in the main list.
     */
    private int love_num;
    private int video_type;
    private int video_groupid;
    private int comment_num;
    private int collect_num;
    private int browse_num;
    private int video_id;

    public int getVideo_groupid() {
        return video_groupid;
    }

    public void setVideo_groupid(int video_groupid) {
        this.video_groupid = video_groupid;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    public String getUt_name() {
        return ut_name;
    }

    public void setUt_name(String ut_name) {
        this.ut_name = ut_name;
    }

    public int getUt_status() {
        return ut_status;
    }

    public void setUt_status(int ut_status) {
        this.ut_status = ut_status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getShoucang() {
        return shoucang;
    }

    public void setShoucang(int shoucang) {
        this.shoucang = shoucang;
    }

    public BaseInfoModel getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfoModel base_info) {
        this.base_info = base_info;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public JobShareInfoModel getShare_info() {
        return share_info;
    }

    public VideoParamsModel getParams() {
        return params;
    }

    public void setParams(VideoParamsModel params) {
        this.params = params;
    }

    public void setShare_info(JobShareInfoModel share_info) {
        this.share_info = share_info;
    }

  /**
   * isLike is false until setLike changes it.
   */
  public boolean isLike() {
    return isLike;
  }

  public void setLike(boolean like) {
    isLike = like;
  }

  private boolean isLike;
    private int userid;

    public int getUserid() {

        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
