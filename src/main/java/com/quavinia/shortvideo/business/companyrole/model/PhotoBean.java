/*
 * Describes a single company photo record, mainly its image path plus creator, updater and
 * deletion fields, and moves it between Android components as a Parcelable. writeToParcel flattens
 * the eleven fields in declaration order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two lists must change together.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoBean implements Parcelable{

    private int com_photo_id;
    private int ut_id;
    private int com_info_id;
    private String path;
    private int createuser;
    private String createtime;
    private int updateuser;
    private String updatetime;
    /**
     * isDeleted is an int rather than a boolean and is parcelled with writeInt, so whatever value
     * the caller stores passes through unchanged.
     */
    private int isDeleted;
    /**
     * deleteuser is a String even though createuser and updateuser are ints, so its slot in the
     * Parcel is written with writeString and read with readString. Both methods must agree on
     * these types.
     */
    private String deleteuser;
    private String deletetime;

    public int getCom_photo_id() {
        return com_photo_id;
    }

    public void setCom_photo_id(int com_photo_id) {
        this.com_photo_id = com_photo_id;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCreateuser() {
        return createuser;
    }

    public void setCreateuser(int createuser) {
        this.createuser = createuser;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getUpdateuser() {
        return updateuser;
    }

    public void setUpdateuser(int updateuser) {
        this.updateuser = updateuser;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDeleteuser() {
        return deleteuser;
    }

    public void setDeleteuser(String deleteuser) {
        this.deleteuser = deleteuser;
    }

    public String getDeletetime() {
        return deletetime;
    }

    public void setDeletetime(String deletetime) {
        this.deletetime = deletetime;
    }

    /**
     * Sets only path. The other ints stay 0 and the other Strings stay null, and writeToParcel
     * sends those defaults as they are.
     */
    public PhotoBean(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.com_photo_id);
        dest.writeInt(this.ut_id);
        dest.writeInt(this.com_info_id);
        dest.writeString(this.path);
        dest.writeInt(this.createuser);
        dest.writeString(this.createtime);
        dest.writeInt(this.updateuser);
        dest.writeString(this.updatetime);
        dest.writeInt(this.isDeleted);
        dest.writeString(this.deleteuser);
        dest.writeString(this.deletetime);
    }

    /**
     * Kept alongside the path and Parcel constructors, because declaring those removes the
     * implicit default constructor.
     */
    public PhotoBean() {
    }

    /**
     * Must mirror writeToParcel call for call, in this sequence: int, int, int, string, int,
     * string, int, string, int, string, string.
     */
    protected PhotoBean(Parcel in) {
        this.com_photo_id = in.readInt();
        this.ut_id = in.readInt();
        this.com_info_id = in.readInt();
        this.path = in.readString();
        this.createuser = in.readInt();
        this.createtime = in.readString();
        this.updateuser = in.readInt();
        this.updatetime = in.readString();
        this.isDeleted = in.readInt();
        this.deleteuser = in.readString();
        this.deletetime = in.readString();
    }

    /**
     * Public static field that Android looks up by name to rebuild PhotoBean instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<PhotoBean> CREATOR = new Parcelable.Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
