/*
 * Holds one job-intention record and lets it travel between Android components through the
 * Parcelable contract. writeToParcel writes the 23 fields in a fixed order, and the protected
 * Parcel constructor reads them back in exactly that order. CREATOR is the entry point the
 * framework uses to rebuild instances. Any field added or removed must change both methods at the
 * same position, or every later field is read from the wrong bytes.
 */
package com.quavinia.shortvideo.business.job.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 求职意向
 */
public class PersonJobIntentModel implements Parcelable {

    /**
     * Two int ids that read 0 until set and are written with writeInt.
     */
    private int pui_id;
    private int pui_userid;
    /**
     * Position, trade and city each come as a code String and a _name text String, stored and
     * parcelled independently.
     */
    private String pui_position;
    private String pui_position_name;
    private String pui_trade;
    private String pui_trade_name;
    private String pui_city;
    private String pui_city_name;
    /**
     * Pay bounds are Strings, and their display text is in pui_pay_start_name and
     * pui_pay_end_name.
     */
    private String pui_pay_start;
    private String pui_pay_end;
    /**
     * Job status is an int code with its text in pui_status_job_name, and no range is enforced.
     */
    private int pui_status_job;
    private String pui_nature;
    private String pui_updatetime;
    private String pui_inserttime;
    /**
     * isDeleted is an int rather than a boolean, so any nonzero value survives parcelling
     * unchanged.
     */
    private int isDeleted;
    private String pui_deletetime;
    private String pui_pay_start_name;
    private String pui_pay_end_name;
    private String pui_status_job_name;
    private String pui_nature_name;
    /**
     * completion_rate is a double that reads 0.0 when unset, and it is the only field written with
     * writeDouble.
     */
    private double completion_rate;
    private int pui_position_pid1;
    private int pui_position_pid2;

    public int getPui_id() {
        return pui_id;
    }

    /**
     * Setters assign directly with no validation, and getters return the stored value.
     */
    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    public int getPui_userid() {
        return pui_userid;
    }

    public void setPui_userid(int pui_userid) {
        this.pui_userid = pui_userid;
    }

    public String getPui_position() {
        return pui_position;
    }

    public void setPui_position(String pui_position) {
        this.pui_position = pui_position;
    }

    public String getPui_position_name() {
        return pui_position_name;
    }

    public void setPui_position_name(String pui_position_name) {
        this.pui_position_name = pui_position_name;
    }

    public String getPui_trade() {
        return pui_trade;
    }

    public void setPui_trade(String pui_trade) {
        this.pui_trade = pui_trade;
    }

    public String getPui_trade_name() {
        return pui_trade_name;
    }

    public void setPui_trade_name(String pui_trade_name) {
        this.pui_trade_name = pui_trade_name;
    }

    public String getPui_city() {
        return pui_city;
    }

    public void setPui_city(String pui_city) {
        this.pui_city = pui_city;
    }

    public String getPui_city_name() {
        return pui_city_name;
    }

    public void setPui_city_name(String pui_city_name) {
        this.pui_city_name = pui_city_name;
    }

    public String getPui_pay_start() {
        return pui_pay_start;
    }

    public void setPui_pay_start(String pui_pay_start) {
        this.pui_pay_start = pui_pay_start;
    }

    public String getPui_pay_end() {
        return pui_pay_end;
    }

    public void setPui_pay_end(String pui_pay_end) {
        this.pui_pay_end = pui_pay_end;
    }

    public int getPui_status_job() {
        return pui_status_job;
    }

    public void setPui_status_job(int pui_status_job) {
        this.pui_status_job = pui_status_job;
    }

    public String getPui_nature() {
        return pui_nature;
    }

    public void setPui_nature(String pui_nature) {
        this.pui_nature = pui_nature;
    }

    public String getPui_updatetime() {
        return pui_updatetime;
    }

    public void setPui_updatetime(String pui_updatetime) {
        this.pui_updatetime = pui_updatetime;
    }

    public String getPui_inserttime() {
        return pui_inserttime;
    }

    public void setPui_inserttime(String pui_inserttime) {
        this.pui_inserttime = pui_inserttime;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getPui_deletetime() {
        return pui_deletetime;
    }

    public void setPui_deletetime(String pui_deletetime) {
        this.pui_deletetime = pui_deletetime;
    }

    public String getPui_pay_start_name() {
        return pui_pay_start_name;
    }

    public void setPui_pay_start_name(String pui_pay_start_name) {
        this.pui_pay_start_name = pui_pay_start_name;
    }

    public String getPui_pay_end_name() {
        return pui_pay_end_name;
    }

    public void setPui_pay_end_name(String pui_pay_end_name) {
        this.pui_pay_end_name = pui_pay_end_name;
    }

    public String getPui_status_job_name() {
        return pui_status_job_name;
    }

    public void setPui_status_job_name(String pui_status_job_name) {
        this.pui_status_job_name = pui_status_job_name;
    }

    public String getPui_nature_name() {
        return pui_nature_name;
    }

    public void setPui_nature_name(String pui_nature_name) {
        this.pui_nature_name = pui_nature_name;
    }

    /**
     * Returns the rate exactly as set, with no scaling or rounding here.
     */
    public double getCompletion_rate() {
        return completion_rate;
    }

    public void setCompletion_rate(double completion_rate) {
        this.completion_rate = completion_rate;
    }

    public int getPui_position_pid1() {
        return pui_position_pid1;
    }

    public void setPui_position_pid1(int pui_position_pid1) {
        this.pui_position_pid1 = pui_position_pid1;
    }

    public int getPui_position_pid2() {
        return pui_position_pid2;
    }

    public void setPui_position_pid2(int pui_position_pid2) {
        this.pui_position_pid2 = pui_position_pid2;
    }

    /**
     * Returning 0 tells the framework the parcelled data holds no file descriptors. That holds
     * here, since only ints, Strings and a double are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Strings go through writeString, which also accepts null, so unset String
     * fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pui_id);
        dest.writeInt(this.pui_userid);
        dest.writeString(this.pui_position);
        dest.writeString(this.pui_position_name);
        dest.writeString(this.pui_trade);
        dest.writeString(this.pui_trade_name);
        dest.writeString(this.pui_city);
        dest.writeString(this.pui_city_name);
        dest.writeString(this.pui_pay_start);
        dest.writeString(this.pui_pay_end);
        dest.writeInt(this.pui_status_job);
        dest.writeString(this.pui_nature);
        dest.writeString(this.pui_updatetime);
        dest.writeString(this.pui_inserttime);
        dest.writeInt(this.isDeleted);
        dest.writeString(this.pui_deletetime);
        dest.writeString(this.pui_pay_start_name);
        dest.writeString(this.pui_pay_end_name);
        dest.writeString(this.pui_status_job_name);
        dest.writeString(this.pui_nature_name);
        // This value must be read back with readDouble at the same position; reading an int here
        // would leave the last two ints misaligned.
        dest.writeDouble(this.completion_rate);
        dest.writeInt(this.pui_position_pid1);
        dest.writeInt(this.pui_position_pid2);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty one
     * is needed to create an instance with all defaults.
     */
    public PersonJobIntentModel() {
    }

    /**
     * Reads in the same sequence as writeToParcel. For example, the 11th value is pui_status_job
     * via readInt, matching the 11th write. Swapping any two reads of different types corrupts
     * every field after them.
     */
    protected PersonJobIntentModel(Parcel in) {
        this.pui_id = in.readInt();
        this.pui_userid = in.readInt();
        this.pui_position = in.readString();
        this.pui_position_name = in.readString();
        this.pui_trade = in.readString();
        this.pui_trade_name = in.readString();
        this.pui_city = in.readString();
        this.pui_city_name = in.readString();
        this.pui_pay_start = in.readString();
        this.pui_pay_end = in.readString();
        this.pui_status_job = in.readInt();
        this.pui_nature = in.readString();
        this.pui_updatetime = in.readString();
        this.pui_inserttime = in.readString();
        this.isDeleted = in.readInt();
        this.pui_deletetime = in.readString();
        this.pui_pay_start_name = in.readString();
        this.pui_pay_end_name = in.readString();
        this.pui_status_job_name = in.readString();
        this.pui_nature_name = in.readString();
        this.completion_rate = in.readDouble();
        this.pui_position_pid1 = in.readInt();
        this.pui_position_pid2 = in.readInt();
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection when
     * unparcelling, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<PersonJobIntentModel> CREATOR = new Parcelable.Creator<PersonJobIntentModel>() {
        @Override
        public PersonJobIntentModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes this object's fields from the
            // Parcel's current position.
            return new PersonJobIntentModel(source);
        }

        @Override
        public PersonJobIntentModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new PersonJobIntentModel[size];
        }
    };
}
