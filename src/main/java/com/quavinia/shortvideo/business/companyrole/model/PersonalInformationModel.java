/*
 * Holds one person row for the resume lists and serves two roles. As a MultiItemEntity, it tells a
 * multi-layout adapter which layout to use through getItemType. As a Parcelable, it can be passed
 * to another screen with all ten fields. The public constructor fills the display fields, and
 * salary and type are set afterwards through their setters.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One person row of the company's resume lists. type picks the row layout (1 also shows the
 * salary); feedback indexes the interview feedback labels, 0 meaning none yet.
 */
public class PersonalInformationModel implements Parcelable, MultiItemEntity {
    private String header;
    private String name;
    private String message;
    private List<String> lables;
    private String data;
    private String distance;
    private int progress;
    private String saraly;
    /**
     * Stays 0 until setType is called, so a row built without it reports item type 0.
     */
    private int type;
    private int feedback;

    public PersonalInformationModel(String header, String name, String message, List<String> lables, String data, String distance, int progress) {
        this.header = header;
        this.name = name;
        this.message = message;
        this.lables = lables;
        this.data = data;
        this.distance = distance;
        this.progress = progress;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getLables() {
        return lables;
    }

    public String getData() {
        return data;
    }

    public String getDistance() {
        return distance;
    }

    public int getProgress() {
        return progress;
    }

    public String getSaraly() {
        return saraly;
    }

    public void setSaraly(String saraly) {
        this.saraly = saraly;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFeedback() {
        return feedback;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order exactly. Strings, the label
        // list and ints are interleaved, so moving one line shifts every later value.
        dest.writeString(this.header);
        dest.writeString(this.name);
        dest.writeString(this.message);
        // A null label list is written as null, and createStringArrayList reads it back as null.
        dest.writeStringList(this.lables);
        dest.writeString(this.data);
        dest.writeString(this.distance);
        dest.writeInt(this.progress);
        dest.writeString(this.saraly);
        dest.writeInt(this.type);
        dest.writeInt(this.feedback);
    }

    protected PersonalInformationModel(Parcel in) {
        this.header = in.readString();
        this.name = in.readString();
        this.message = in.readString();
        this.lables = in.createStringArrayList();
        this.data = in.readString();
        this.distance = in.readString();
        this.progress = in.readInt();
        this.saraly = in.readString();
        this.type = in.readInt();
        this.feedback = in.readInt();
    }

    /**
     * Rebuilds rows taken out of an intent or bundle; newArray only allocates empty slots.
     */
    public static final Creator<PersonalInformationModel> CREATOR = new Creator<PersonalInformationModel>() {
        @Override
        public PersonalInformationModel createFromParcel(Parcel source) {
            return new PersonalInformationModel(source);
        }

        @Override
        public PersonalInformationModel[] newArray(int size) {
            return new PersonalInformationModel[size];
        }
    };
}
