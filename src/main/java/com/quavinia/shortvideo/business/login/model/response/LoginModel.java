/*
 * Carries a login session between screens as a Parcelable. writeToParcel flattens the seven
 * fields, the Parcel constructor reads them back, and CREATOR lets Android rebuild instances from
 * an Intent or Bundle. Apart from that constructor, mobile is the only field this class lets
 * callers change.
 */
package com.quavinia.shortvideo.business.login.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The session a login returns. step says how far the account's setup has come and userStatus its
 * role (1 company); a WeChat login without mobile goes to the phone binding screen as a Parcelable.
 */
public class LoginModel implements Parcelable {
    private String token;
    private int ut_id;
    private String user;
    private String mobile;
    private String userNickname;
    private int userStatus;
    private String step;

    public String getToken() {
        return token;
    }

    public int getUt_id() {
        return ut_id;
    }

    public String getUser() {
        return user;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getStep() {
        return step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the wire format. It must match the reads in the Parcel
        // constructor one for one, because a Parcel carries no field names.
        dest.writeString(this.token);
        dest.writeInt(this.ut_id);
        dest.writeString(this.user);
        dest.writeString(this.mobile);
        dest.writeString(this.userNickname);
        dest.writeInt(this.userStatus);
        dest.writeString(this.step);
    }

    /**
     * Reads in the same order that writeToParcel wrote. Swapping two reads of the same type would
     * silently mix the fields up.
     */
    protected LoginModel(Parcel in) {
        this.token = in.readString();
        this.ut_id = in.readInt();
        this.user = in.readString();
        this.mobile = in.readString();
        this.userNickname = in.readString();
        this.userStatus = in.readInt();
        this.step = in.readString();
    }

    public static final Creator<LoginModel> CREATOR = new Creator<LoginModel>() {
        @Override
        public LoginModel createFromParcel(Parcel source) {
            return new LoginModel(source);
        }

        @Override
        public LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    };
}
