/*
 * Bundles the settings for one text input, four Strings and three ints, and makes them Parcelable
 * so Android can pass them between components. writeToParcel and the Parcel constructor must
 * handle the seven fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InputModel implements Parcelable {

    private String title;
    private String hint;
    private String warn;
    private String returnWarn;
    private int maxLength;
    private int inputType;
    private int state;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public String getReturnWarn() {
        return returnWarn;
    }

    public void setReturnWarn(String returnWarn) {
        this.returnWarn = returnWarn;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.hint);
        dest.writeString(this.warn);
        dest.writeString(this.returnWarn);
        dest.writeInt(this.maxLength);
        dest.writeInt(this.inputType);
        dest.writeInt(this.state);
    }

    public InputModel() {
    }

    public InputModel(String title, String hint, String warn, String returnWarn, int maxLength, int inputType, int state) {
        this.title = title;
        this.hint = hint;
        this.warn = warn;
        this.returnWarn = returnWarn;
        this.maxLength = maxLength;
        this.inputType = inputType;
        this.state = state;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two reads, such as hint and warn,
     * silently puts each value in the wrong field, and moving an int among the strings misreads
     * the stream.
     */
    protected InputModel(Parcel in) {
        this.title = in.readString();
        this.hint = in.readString();
        this.warn = in.readString();
        this.returnWarn = in.readString();
        this.maxLength = in.readInt();
        this.inputType = in.readInt();
        this.state = in.readInt();
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<InputModel> CREATOR = new Creator<InputModel>() {
        @Override
        public InputModel createFromParcel(Parcel source) {
            return new InputModel(source);
        }

        @Override
        public InputModel[] newArray(int size) {
            return new InputModel[size];
        }
    };
}
