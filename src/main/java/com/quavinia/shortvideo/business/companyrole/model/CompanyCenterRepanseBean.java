/*
 * Holds one reply for the company centre: the interview, contact, received-resume and
 * collected-resume counters, the completion rate and the position count. It also holds a short
 * company record with its approval state, the user record and the company's videos. Values only
 * come in from outside, since the class has getters but no setters or constructors.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.business.video.model.VideoModel;

import java.util.List;

/**
 * Everything the company centre shows: counters, completion, company, user and videos.
 */
public class CompanyCenterRepanseBean {
    /**
     * Left untyped, so a reader must check what the server sent before casting it.
     */
    private Object jobInfo;
    private int interview_num;
    private int contact_num;
    private int get_resume;
    private int resume_collect;
    private int completion_rate;
    private int positionCount;
    private ComInfoBean comInfo;
    private UserInfoBean userInfo;
    /**
     * Entries are the video module's VideoModel, not a type of this package.
     */
    private List<VideoModel> videoInfo;

    public Object getJobInfo() {
        return jobInfo;
    }

    public int getInterview_num() {
        return interview_num;
    }

    public int getContact_num() {
        return contact_num;
    }

    public int getGet_resume() {
        return get_resume;
    }

    public int getResume_collect() {
        return resume_collect;
    }

    public int getCompletion_rate() {
        return completion_rate;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public ComInfoBean getComInfo() {
        return comInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<VideoModel> getVideoInfo() {
        return videoInfo;
    }

    /**
     * is_approve: 0 not certified, 1 certified, 2 rejected, 3 under review.
     */
    public static class ComInfoBean {
        private int com_info_id;
        private int is_approve;
        private String com_name_short;
        private String position_name;

        public int getCom_info_id() {
            return com_info_id;
        }

        public int getIs_approve() {
            return is_approve;
        }

        public String getCom_name_short() {
            return com_name_short;
        }

        public String getPosition_name() {
            return position_name;
        }
    }

    /**
     * The centre's user record: avatar, real name, pass and mobile, all kept as strings.
     */
    public static class UserInfoBean {
        private String avatar;
        private String truename;
        private String pass;
        private String mobile;

        public String getAvatar() {
            return avatar;
        }

        public String getTruename() {
            return truename;
        }

        public String getPass() {
            return pass;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
