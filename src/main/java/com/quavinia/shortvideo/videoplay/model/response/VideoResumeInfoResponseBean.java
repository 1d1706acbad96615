/*
 * Plain data holder for one video plus the profile shown with it: the same video fields as the
 * company bean, then person ids, name, avatar, birthday, age, education, experience, job status
 * and two counts. Accessors read and write fields directly with no checks, and unset fields stay 0
 * or null. toString lists every field for logging.
 */
package com.quavinia.shortvideo.videoplay.model.response;

public class VideoResumeInfoResponseBean {

    private String video_url;
    private int video_id;
    private int video_type;
    private int video_groupid;
    private String video_name_url;
    /**
     * ut_id and puj_id are ints, reading 0 when absent.
     */
    private int ut_id;
    /**
     * birthday and age are held separately; nothing here derives one from the other, so they can
     * disagree.
     */
    private String birthday;
    private String truename;
    private String avatar;
    private int puj_id;
    private int age;
    /**
     * These three are free text; nothing limits them to a fixed set of values.
     */
    private String educationName;
    private String workExp;
    private String statusJob;
    /**
     * Counts are stored as given, with no range checks.
     */
    private int numCVideo;
    private int numLookVideo;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public int getVideo_groupid() {
        return video_groupid;
    }

    public void setVideo_groupid(int video_groupid) {
        this.video_groupid = video_groupid;
    }

    public String getVideo_name_url() {
        return video_name_url;
    }

    public void setVideo_name_url(String video_name_url) {
        this.video_name_url = video_name_url;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPuj_id() {
        return puj_id;
    }

    public void setPuj_id(int puj_id) {
        this.puj_id = puj_id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getWorkExp() {
        return workExp;
    }

    public void setWorkExp(String workExp) {
        this.workExp = workExp;
    }

    public String getStatusJob() {
        return statusJob;
    }

    public void setStatusJob(String statusJob) {
        this.statusJob = statusJob;
    }

    public int getNumCVideo() {
        return numCVideo;
    }

    public void setNumCVideo(int numCVideo) {
        this.numCVideo = numCVideo;
    }

    public int getNumLookVideo() {
        return numLookVideo;
    }

    /**
     * Setter for numLookVideo; any int is accepted.
     */
    public void setNumLookVideo(int numLookVideo) {
        this.numLookVideo = numLookVideo;
    }

    /**
     * Concatenates all sixteen fields in declared order. Strings are wrapped in single quotes
     * except birthday, so a null name prints as truename='null', the same as the text "null",
     * while a null birthday prints bare as birthday=null. Ints print as numbers, e.g. a fresh
     * instance starts VideoResumeInfoResponseBean{video_url='null', video_id=0, …
     */
    @Override
    public String toString() {
        return "VideoResumeInfoResponseBean{" +
                "video_url='" + video_url + '\'' +
                ", video_id=" + video_id +
                ", video_type=" + video_type +
                ", video_groupid=" + video_groupid +
                ", video_name_url='" + video_name_url + '\'' +
                ", ut_id=" + ut_id +
                ", birthday=" + birthday +
                ", truename='" + truename + '\'' +
                ", avatar='" + avatar + '\'' +
                ", puj_id=" + puj_id +
                ", age=" + age +
                ", educationName='" + educationName + '\'' +
                ", workExp='" + workExp + '\'' +
                ", statusJob='" + statusJob + '\'' +
                ", numCVideo=" + numCVideo +
                ", numLookVideo=" + numLookVideo +
                '}';
    }
}
