/*
 * Wraps the resume reply as read-only nested beans: the outer class holds the user message, a
 * completeness flag, a status block and three lists, and each getter returns the stored object
 * without copying. No setter or public constructor is declared, so the only assignments here are
 * in the two Parcel constructors. UserEduBean and UserJobBean carry their own Parcel format:
 * writeToParcel emits fields in a fixed order, the protected constructor reads them back in that
 * same order, and CREATOR is the entry point a receiver uses.
 */
package com.quavinia.shortvideo.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;

import java.util.List;

/**
 * The person's whole online resume: name and avatar, status, intentions, education and work
 * history. Education and work rows are Parcelable, since the resume screen hands one to its editor.
 */
public class UserResumePespanseBean {
    private UserMsgBean userMsg;
    /**
     * A primitive, so it reads false when never assigned, which cannot be told apart from an
     * explicit false.
     */
    private boolean is_complate;
    private PujStatusBean pujStatus;
    /**
     * The three lists come back as stored: callers get the live list, or null when it was never
     * assigned, never an empty substitute.
     */
    private List<PersonJobIntentModel> userInten;
    private List<UserEduBean> userEdu;
    private List<UserJobBean> userJob;

    public UserMsgBean getUserMsg() {
        return userMsg;
    }

    public boolean isIs_complate() {
        return is_complate;
    }

    public PujStatusBean getPujStatus() {
        return pujStatus;
    }

    public List<PersonJobIntentModel> getUserInten() {
        return userInten;
    }

    public List<UserEduBean> getUserEdu() {
        return userEdu;
    }

    public List<UserJobBean> getUserJob() {
        return userJob;
    }

    public static class UserMsgBean {
        private String truename;
        private String avatar;

        public String getTruename() {
            return truename;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Resume-level summary; puj_status is an int that reads 0 when never assigned, while the three
     * strings stay null.
     */
    public static class PujStatusBean {
        private String work_exp;
        private String education;
        private String puj_advantage;
        private int puj_status;

        public String getWork_exp() {
            return work_exp;
        }

        public String getEducation() {
            return education;
        }

        public String getPuj_advantage() {
            return puj_advantage;
        }

        public int getPuj_status() {
            return puj_status;
        }
    }

    /**
     * One education row: school and major are each kept as an int id plus a name, and the
     * education level as two ints plus a name string.
     */
    public static class UserEduBean implements Parcelable {
        private int edu_id;
        private int edu_schoolID;
        private String edu_schoolName;
        private int edu_majorID;
        private String edu_majorName;
        private String edu_times;
        private int edu_education_back;
        private int edu_education_back_types;
        private String edu_education_back_name;

        public int getEdu_id() {
            return edu_id;
        }

        public int getEdu_schoolID() {
            return edu_schoolID;
        }

        public String getEdu_schoolName() {
            return edu_schoolName;
        }

        public int getEdu_majorID() {
            return edu_majorID;
        }

        public String getEdu_majorName() {
            return edu_majorName;
        }

        public String getEdu_times() {
            return edu_times;
        }

        public int getEdu_education_back() {
            return edu_education_back;
        }

        public int getEdu_education_back_types() {
            return edu_education_back_types;
        }

        public String getEdu_education_back_name() {
            return edu_education_back_name;
        }

        @Override
        public int describeContents() {
            // 0 declares that the parcel holds no file descriptors, which matches here since only
            // ints and strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the parcel layout, five ints and four strings interleaved as listed;
            // the Parcel constructor must read the same types in the same order, or every later
            // field lands in the wrong slot.
            dest.writeInt(this.edu_id);
            dest.writeInt(this.edu_schoolID);
            dest.writeString(this.edu_schoolName);
            dest.writeInt(this.edu_majorID);
            dest.writeString(this.edu_majorName);
            dest.writeString(this.edu_times);
            dest.writeInt(this.edu_education_back);
            dest.writeInt(this.edu_education_back_types);
            dest.writeString(this.edu_education_back_name);
        }

        /**
         * Protected, so outside code rebuilds rows through CREATOR; a string written as null comes
         * back as null.
         */
        protected UserEduBean(Parcel in) {
            this.edu_id = in.readInt();
            this.edu_schoolID = in.readInt();
            this.edu_schoolName = in.readString();
            this.edu_majorID = in.readInt();
            this.edu_majorName = in.readString();
            this.edu_times = in.readString();
            this.edu_education_back = in.readInt();
            this.edu_education_back_types = in.readInt();
            this.edu_education_back_name = in.readString();
        }

        /**
         * Parcelable needs this public static CREATOR; without it, a row put into an Intent or
         * Bundle cannot be read back and Android throws when unparcelling.
         */
        public static final Creator<UserEduBean> CREATOR = new Creator<UserEduBean>() {
            @Override
            public UserEduBean createFromParcel(Parcel source) {
                return new UserEduBean(source);
            }

            @Override
            public UserEduBean[] newArray(int size) {
                // Allocates an array whose elements start null.
                return new UserEduBean[size];
            }
        };
    }

    /**
     * One work row, shaped like JobHistoryExpRequestBean except that puje_id is an int and there
     * is no puje_status.
     */
    public static class UserJobBean implements Parcelable {
        private int puje_id;
        private String puje_company_name;
        private String puje_trade;
        private String puje_trade_names;
        private String puje_entrytime;
        private String puje_leaveofficetime;
        private String puje_position;
        private String puje_position_names;
        private String puje_monthlypay;
        private String puje_content;
        private String puje_skill_names;

        public int getPuje_id() {
            return puje_id;
        }

        public String getPuje_company_name() {
            return puje_company_name;
        }

        public String getPuje_trade() {
            return puje_trade;
        }

        public String getPuje_trade_names() {
            return puje_trade_names;
        }

        public String getPuje_entrytime() {
            return puje_entrytime;
        }

        public String getPuje_leaveofficetime() {
            return puje_leaveofficetime;
        }

        public String getPuje_position() {
            return puje_position;
        }

        public String getPuje_position_names() {
            return puje_position_names;
        }

        public String getPuje_monthlypay() {
            return puje_monthlypay;
        }

        public String getPuje_content() {
            return puje_content;
        }

        public String getPuje_skill_names() {
            return puje_skill_names;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One int then ten strings in declaration order; a new field must be appended at the
            // same position here and in the constructor's reads.
            dest.writeInt(this.puje_id);
            dest.writeString(this.puje_company_name);
            dest.writeString(this.puje_trade);
            dest.writeString(this.puje_trade_names);
            dest.writeString(this.puje_entrytime);
            dest.writeString(this.puje_leaveofficetime);
            dest.writeString(this.puje_position);
            dest.writeString(this.puje_position_names);
            dest.writeString(this.puje_monthlypay);
            dest.writeString(this.puje_content);
            dest.writeString(this.puje_skill_names);
        }

        /**
         * Mirrors writeToParcel step by step, for example the second read is the company name
         * because it was the second value written.
         */
        protected UserJobBean(Parcel in) {
            this.puje_id = in.readInt();
            this.puje_company_name = in.readString();
            this.puje_trade = in.readString();
            this.puje_trade_names = in.readString();
            this.puje_entrytime = in.readString();
            this.puje_leaveofficetime = in.readString();
            this.puje_position = in.readString();
            this.puje_position_names = in.readString();
            this.puje_monthlypay = in.readString();
            this.puje_content = in.readString();
            this.puje_skill_names = in.readString();
        }

        public static final Creator<UserJobBean> CREATOR = new Creator<UserJobBean>() {
            @Override
            public UserJobBean createFromParcel(Parcel source) {
                return new UserJobBean(source);
            }

            @Override
            public UserJobBean[] newArray(int size) {
                return new UserJobBean[size];
            }
        };
    }
}
