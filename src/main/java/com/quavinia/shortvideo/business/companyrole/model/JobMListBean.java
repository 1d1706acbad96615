/*
 * Carries one job posting as plain fields and lets it travel between Android components as a
 * Parcelable. Callers fill it through the no-argument constructor and setters. writeToParcel
 * flattens the twenty-seven fields into a Parcel, and CREATOR rebuilds a copy by calling the
 * Parcel constructor, which reads them back in the same sequence. The write order and the read
 * order are the only contract between the two sides, so a field added, removed, reordered or
 * retyped in one place has to change the same way in the other.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JobMListBean implements Parcelable{

    /**
     * Int fields such as this one default to 0 when never set, and that 0 is what gets parcelled,
     * so a receiver cannot tell an unset value from a real zero.
     */
    private int job_id;
    private int ut_id;
    private int com_info_id;
    private String job_com_name;
    private String job_title;
    /**
     * Each numeric or code value and its text _name counterpart, such as job_exp and job_exp_name,
     * are stored and parcelled separately. Nothing here keeps the pair in step, and job_edu,
     * job_title and the pay fields work the same way.
     */
    private int job_exp;
    private int job_edu;
    /**
     * Pay bounds are held as Strings rather than numbers, so any arithmetic or comparison needs
     * the caller to parse them first.
     */
    private String job_pay_start;
    private String job_pay_end;
    private String job_describe;
    private String job_industry;
    private String job_keyword;
    private String job_address;
    private String job_house_num;
    private int job_num;
    /**
     * Coordinates travel as Strings, so a caller that wants numeric values must parse them; a null
     * passes through the Parcel unchanged.
     */
    private String job_address_lng;
    private String job_address_lat;
    private int job_status;
    private String job_addtime;
    private String job_updatetime;
    private String job_industry_name;
    private String job_keyword_ids;
    private String job_title_name;
    private String job_exp_name;
    private String job_edu_name;
    private String job_pay_start_name;
    private String job_pay_end_name;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    public int getCom_info_id() {
        return com_info_id;
    }

    public void setCom_info_id(int com_info_id) {
        this.com_info_id = com_info_id;
    }

    public String getJob_com_name() {
        return job_com_name;
    }

    public void setJob_com_name(String job_com_name) {
        this.job_com_name = job_com_name;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public int getJob_exp() {
        return job_exp;
    }

    public void setJob_exp(int job_exp) {
        this.job_exp = job_exp;
    }

    public int getJob_edu() {
        return job_edu;
    }

    public void setJob_edu(int job_edu) {
        this.job_edu = job_edu;
    }

    public String getJob_pay_start() {
        return job_pay_start;
    }

    public void setJob_pay_start(String job_pay_start) {
        this.job_pay_start = job_pay_start;
    }

    public String getJob_pay_end() {
        return job_pay_end;
    }

    public void setJob_pay_end(String job_pay_end) {
        this.job_pay_end = job_pay_end;
    }

    public String getJob_describe() {
        return job_describe;
    }

    public void setJob_describe(String job_describe) {
        this.job_describe = job_describe;
    }

    public String getJob_industry() {
        return job_industry;
    }

    public void setJob_industry(String job_industry) {
        this.job_industry = job_industry;
    }

    public String getJob_keyword() {
        return job_keyword;
    }

    public void setJob_keyword(String job_keyword) {
        this.job_keyword = job_keyword;
    }

    public String getJob_address() {
        return job_address;
    }

    public void setJob_address(String job_address) {
        this.job_address = job_address;
    }

    public String getJob_house_num() {
        return job_house_num;
    }

    public void setJob_house_num(String job_house_num) {
        this.job_house_num = job_house_num;
    }

    public int getJob_num() {
        return job_num;
    }

    public void setJob_num(int job_num) {
        this.job_num = job_num;
    }

    public String getJob_address_lng() {
        return job_address_lng;
    }

    public void setJob_address_lng(String job_address_lng) {
        this.job_address_lng = job_address_lng;
    }

    public String getJob_address_lat() {
        return job_address_lat;
    }

    public void setJob_address_lat(String job_address_lat) {
        this.job_address_lat = job_address_lat;
    }

    public int getJob_status() {
        return job_status;
    }

    public void setJob_status(int job_status) {
        this.job_status = job_status;
    }

    public String getJob_addtime() {
        return job_addtime;
    }

    public void setJob_addtime(String job_addtime) {
        this.job_addtime = job_addtime;
    }

    public String getJob_updatetime() {
        return job_updatetime;
    }

    public void setJob_updatetime(String job_updatetime) {
        this.job_updatetime = job_updatetime;
    }

    public String getJob_industry_name() {
        return job_industry_name;
    }

    public void setJob_industry_name(String job_industry_name) {
        this.job_industry_name = job_industry_name;
    }

    public String getJob_keyword_ids() {
        return job_keyword_ids;
    }

    public void setJob_keyword_ids(String job_keyword_ids) {
        this.job_keyword_ids = job_keyword_ids;
    }

    public String getJob_title_name() {
        return job_title_name;
    }

    public void setJob_title_name(String job_title_name) {
        this.job_title_name = job_title_name;
    }

    public String getJob_exp_name() {
        return job_exp_name;
    }

    public void setJob_exp_name(String job_exp_name) {
        this.job_exp_name = job_exp_name;
    }

    public String getJob_edu_name() {
        return job_edu_name;
    }

    public void setJob_edu_name(String job_edu_name) {
        this.job_edu_name = job_edu_name;
    }

    public String getJob_pay_start_name() {
        return job_pay_start_name;
    }

    public void setJob_pay_start_name(String job_pay_start_name) {
        this.job_pay_start_name = job_pay_start_name;
    }

    public String getJob_pay_end_name() {
        return job_pay_end_name;
    }

    public void setJob_pay_end_name(String job_pay_end_name) {
        this.job_pay_end_name = job_pay_end_name;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR
     * flag does not apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, using writeInt for int fields and writeString for
     * String fields; flags is not read. For example, job_id, ut_id and com_info_id go first as
     * three ints, then job_com_name as a string, so the Parcel constructor must begin with three
     * readInt calls followed by readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.job_id);
        dest.writeInt(this.ut_id);
        dest.writeInt(this.com_info_id);
        // writeString accepts null and readString returns null for it, so unset text fields come
        // back as null rather than as empty text.
        dest.writeString(this.job_com_name);
        dest.writeString(this.job_title);
        dest.writeInt(this.job_exp);
        dest.writeInt(this.job_edu);
        dest.writeString(this.job_pay_start);
        dest.writeString(this.job_pay_end);
        dest.writeString(this.job_describe);
        dest.writeString(this.job_industry);
        dest.writeString(this.job_keyword);
        dest.writeString(this.job_address);
        dest.writeString(this.job_house_num);
        dest.writeInt(this.job_num);
        dest.writeString(this.job_address_lng);
        dest.writeString(this.job_address_lat);
        dest.writeInt(this.job_status);
        dest.writeString(this.job_addtime);
        dest.writeString(this.job_updatetime);
        dest.writeString(this.job_industry_name);
        dest.writeString(this.job_keyword_ids);
        dest.writeString(this.job_title_name);
        dest.writeString(this.job_exp_name);
        dest.writeString(this.job_edu_name);
        dest.writeString(this.job_pay_start_name);
        dest.writeString(this.job_pay_end_name);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit default one;
     * all ints start at 0 and all Strings at null.
     */
    public JobMListBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reading an int where a
     * string was written, or leaving out one call, misaligns every later field. The constructor is
     * protected, so general callers outside the package and its subclasses reach it only through
     * CREATOR.
     */
    protected JobMListBean(Parcel in) {
        this.job_id = in.readInt();
        this.ut_id = in.readInt();
        this.com_info_id = in.readInt();
        this.job_com_name = in.readString();
        this.job_title = in.readString();
        this.job_exp = in.readInt();
        this.job_edu = in.readInt();
        this.job_pay_start = in.readString();
        this.job_pay_end = in.readString();
        this.job_describe = in.readString();
        this.job_industry = in.readString();
        this.job_keyword = in.readString();
        this.job_address = in.readString();
        this.job_house_num = in.readString();
        this.job_num = in.readInt();
        this.job_address_lng = in.readString();
        this.job_address_lat = in.readString();
        this.job_status = in.readInt();
        this.job_addtime = in.readString();
        this.job_updatetime = in.readString();
        this.job_industry_name = in.readString();
        this.job_keyword_ids = in.readString();
        this.job_title_name = in.readString();
        this.job_exp_name = in.readString();
        this.job_edu_name = in.readString();
        this.job_pay_start_name = in.readString();
        this.job_pay_end_name = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when it unparcels a JobMListBean,
     * so it must keep this exact name and these modifiers.
     */
    public static final Parcelable.Creator<JobMListBean> CREATOR = new Parcelable.Creator<JobMListBean>() {
        @Override
        public JobMListBean createFromParcel(Parcel source) {
            return new JobMListBean(source);
        }

        @Override
        public JobMListBean[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null; the framework
            // fills it when it unparcels arrays of this type.
            return new JobMListBean[size];
        }
    };
}
