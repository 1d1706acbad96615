/*
 * Carries a record of seventeen values between Android components as a Parcelable bean: ids, a
 * suited value, personal details, int codes for education and work experience with their display
 * names, and position and city names. Callers fill an empty instance through setters.
 * writeToParcel writes every field in declaration order, and CREATOR hands the Parcel to the
 * protected constructor, which reads them back in that same order. No field is derived from
 * another and nothing is validated.
 */
package com.quavinia.shortvideo.business.job.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TalentModelBean implements Parcelable {
    /**
     * A plain int copied in and out; this class neither computes it nor limits its range.
     */
    private int suited;
    private int pui_utid;
    private int job_utid;
    private int pui_id;
    private int job_id;
    /**
     * Named userid without the underscore that TalentModel uses in user_id, so code mapping
     * between the two classes must pair them by hand.
     */
    private int userid;
    private String truename;
    private String avatar;
    private int sex;
    private String birthday;
    /**
     * Stored separately from birthday and never computed from it, so the two can disagree if they
     * are set from different sources.
     */
    private int age;
    /**
     * Each int code has a matching *_name String. Setters change only their own field, so updating
     * puj_education leaves puj_education_name as it was.
     */
    private int puj_education;
    private int puj_work_exp;
    private String puj_education_name;
    private String puj_work_exp_name;
    private String pui_position_name;
    private String pui_city_name;

    public int getSuited() {
        return suited;
    }

    public void setSuited(int suited) {
        this.suited = suited;
    }

    public int getPui_utid() {
        return pui_utid;
    }

    public void setPui_utid(int pui_utid) {
        this.pui_utid = pui_utid;
    }

    public int getJob_utid() {
        return job_utid;
    }

    public void setJob_utid(int job_utid) {
        this.job_utid = job_utid;
    }

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getPuj_education() {
        return puj_education;
    }

    public void setPuj_education(int puj_education) {
        this.puj_education = puj_education;
    }

    public int getPuj_work_exp() {
        return puj_work_exp;
    }

    public void setPuj_work_exp(int puj_work_exp) {
        this.puj_work_exp = puj_work_exp;
    }

    public String getPuj_education_name() {
        return puj_education_name;
    }

    public void setPuj_education_name(String puj_education_name) {
        this.puj_education_name = puj_education_name;
    }

    public String getPuj_work_exp_name() {
        return puj_work_exp_name;
    }

    public void setPuj_work_exp_name(String puj_work_exp_name) {
        this.puj_work_exp_name = puj_work_exp_name;
    }

    public String getPui_position_name() {
        return pui_position_name;
    }

    public void setPui_position_name(String pui_position_name) {
        this.pui_position_name = pui_position_name;
    }

    public String getPui_city_name() {
        return pui_city_name;
    }

    public void setPui_city_name(String pui_city_name) {
        this.pui_city_name = pui_city_name;
    }


    /**
     * Returns 0 because the written fields are only ints and Strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. The Parcel constructor must read the same seventeen values in
     * the same sequence, because Parcel keeps no field names. For example, if a new int were
     * written before suited but not read, suited would receive that int and pui_utid would receive
     * suited's value. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.suited);
        dest.writeInt(this.pui_utid);
        dest.writeInt(this.job_utid);
        dest.writeInt(this.pui_id);
        dest.writeInt(this.job_id);
        dest.writeInt(this.userid);
        dest.writeString(this.truename);
        dest.writeString(this.avatar);
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        dest.writeInt(this.age);
        dest.writeInt(this.puj_education);
        dest.writeInt(this.puj_work_exp);
        dest.writeString(this.puj_education_name);
        dest.writeString(this.puj_work_exp_name);
        dest.writeString(this.pui_position_name);
        dest.writeString(this.pui_city_name);
    }

    /**
     * Needs to be declared explicitly once the Parcel constructor exists, for callers that build
     * instances with setters.
     */
    public TalentModelBean() {
    }

    /**
     * Reached through CREATOR. Expects a Parcel written by this class's writeToParcel and
     * positioned at its first field.
     */
    protected TalentModelBean(Parcel in) {
        this.suited = in.readInt();
        this.pui_utid = in.readInt();
        this.job_utid = in.readInt();
        this.pui_id = in.readInt();
        this.job_id = in.readInt();
        this.userid = in.readInt();
        this.truename = in.readString();
        this.avatar = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readString();
        this.age = in.readInt();
        this.puj_education = in.readInt();
        this.puj_work_exp = in.readInt();
        this.puj_education_name = in.readString();
        this.puj_work_exp_name = in.readString();
        this.pui_position_name = in.readString();
        this.pui_city_name = in.readString();
    }

    /**
     * The platform looks this up by name when unparceling; newArray(size) returns an array of that
     * many null references.
     */
    public static final Parcelable.Creator<TalentModelBean> CREATOR = new Parcelable.Creator<TalentModelBean>() {
        @Override
        public TalentModelBean createFromParcel(Parcel source) {
            return new TalentModelBean(source);
        }

        @Override
        public TalentModelBean[] newArray(int size) {
            return new TalentModelBean[size];
        }
    };
}
