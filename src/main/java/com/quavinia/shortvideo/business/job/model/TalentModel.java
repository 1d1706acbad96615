/*
 * Carries a record of sixteen ids and text values between Android components as a Parcelable bean.
 * Callers create it empty and fill it through setters. writeToParcel flattens the fields into a
 * Parcel in declaration order, and CREATOR rebuilds a copy by passing that Parcel to the protected
 * constructor, which reads them back in the same order. Nothing is validated or derived, so each
 * getter returns exactly what the last setter or Parcel read stored.
 */
package com.quavinia.shortvideo.business.job.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TalentModel implements Parcelable {
    /**
     * Ints start at 0 and Strings at null until set. Both defaults survive a Parcel round trip, so
     * a 0 id cannot be told apart from one that was never set.
     */
    private int pui_id;
    private String pui_city_name;
    private int ut_id;
    private int user_id;
    private String pui_position_name;
    private String pui_trade_name;
    private String avatar;
    private String user_login;
    private String truename;
    /**
     * Stored as a raw int; this class defines no meaning for its values and checks none.
     */
    private int sex;
    private String birthday;
    /**
     * Kept as Strings here, whereas TalentModelBean holds these as int codes plus separate name
     * fields, so values cannot be copied across between the two unchanged.
     */
    private String puj_work_exp;
    private String puj_education;
    private int pui_utid;
    private int job_utid;
    private int job_id;


    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    public String getPui_city_name() {
        return pui_city_name;
    }

    public void setPui_city_name(String pui_city_name) {
        this.pui_city_name = pui_city_name;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPui_position_name() {
        return pui_position_name;
    }

    public void setPui_position_name(String pui_position_name) {
        this.pui_position_name = pui_position_name;
    }

    public String getPui_trade_name() {
        return pui_trade_name;
    }

    public void setPui_trade_name(String pui_trade_name) {
        this.pui_trade_name = pui_trade_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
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

    public String getPuj_work_exp() {
        return puj_work_exp;
    }

    public void setPuj_work_exp(String puj_work_exp) {
        this.puj_work_exp = puj_work_exp;
    }

    public String getPuj_education() {
        return puj_education;
    }

    public void setPuj_education(String puj_education) {
        this.puj_education = puj_education;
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

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    /**
     * Returns 0 because only ints and Strings are written, so there are no file descriptors to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values by position, not by name, so this write order must match the read order
     * in the Parcel constructor one for one. Adding a field means appending a write here and a
     * read there at the same spot, or every later read shifts, e.g. a readInt picking up bytes
     * that writeString produced. Null Strings are written as null and read back as null; flags is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pui_id);
        dest.writeString(this.pui_city_name);
        dest.writeInt(this.ut_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.pui_position_name);
        dest.writeString(this.pui_trade_name);
        dest.writeString(this.avatar);
        dest.writeString(this.user_login);
        dest.writeString(this.truename);
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.puj_work_exp);
        dest.writeString(this.puj_education);
        dest.writeInt(this.pui_utid);
        dest.writeInt(this.job_utid);
        dest.writeInt(this.job_id);
    }

    /**
     * Must be declared explicitly because declaring the Parcel constructor removes the implicit
     * default one.
     */
    public TalentModel() {
    }

    protected TalentModel(Parcel in) {
        this.pui_id = in.readInt();
        this.pui_city_name = in.readString();
        this.ut_id = in.readInt();
        this.user_id = in.readInt();
        this.pui_position_name = in.readString();
        this.pui_trade_name = in.readString();
        this.avatar = in.readString();
        this.user_login = in.readString();
        this.truename = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readString();
        this.puj_work_exp = in.readString();
        this.puj_education = in.readString();
        this.pui_utid = in.readInt();
        this.job_utid = in.readInt();
        this.job_id = in.readInt();
    }

    /**
     * The platform finds this public static field by name when unparceling; newArray(3) yields an
     * array of three null slots for it to fill.
     */
    public static final Parcelable.Creator<TalentModel> CREATOR = new Parcelable.Creator<TalentModel>() {
        @Override
        public TalentModel createFromParcel(Parcel source) {
            return new TalentModel(source);
        }

        @Override
        public TalentModel[] newArray(int size) {
            return new TalentModel[size];
        }
    };
}
