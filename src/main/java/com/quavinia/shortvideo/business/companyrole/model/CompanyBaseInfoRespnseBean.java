/*
 * Holds the company profile, its person in charge, welfare entries and photos as read from the
 * server, and carries the whole tree between screens through Parcel. writeToParcel on the outer
 * bean writes comInfo and user as nested Parcelables, then the welfare and photo lists as typed
 * lists. The protected Parcel constructor reads them back in that same order, using each nested
 * type's CREATOR. Each nested bean does the same with its own string fields, so each writeToParcel
 * and its matching constructor form a pair whose order must stay identical. Fields have no
 * setters, and the only constructors take a Parcel.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * All the company's information: profile, the person in charge, welfare and photos. Parcelable,
 * since the information screen hands it to the edit screen.
 */
public class CompanyBaseInfoRespnseBean implements Parcelable {
    /**
     * Written as a nested Parcelable, so a null comInfo goes across as null and comes back as
     * null.
     */
    private ComInfoBean comInfo;
    private UserBean user;
    /**
     * Typed by this class's own nested WelfareBean, which holds only welfare_name; it is not the
     * top-level WelfareBean of this package, which has an id and a name.
     */
    private List<WelfareBean> welfare;
    /**
     * Photo entries are rebuilt through PhotoBean.CREATOR when read back from a Parcel.
     */
    private List<PhotoBean> photo;

    public ComInfoBean getComInfo() {
        return comInfo;
    }

    public UserBean getUser() {
        return user;
    }

    public List<WelfareBean> getWelfare() {
        return welfare;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents; each nested bean returns the
        // same.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is comInfo, user, welfare, then photo, and it is the exact order the
        // Parcel constructor reads. Adding or moving a field means changing both places together,
        // or every later value is read from the wrong slot.
        dest.writeParcelable(this.comInfo, flags);
        dest.writeParcelable(this.user, flags);
        // writeTypedList also records a null list, which createTypedArrayList turns back into null
        // rather than into an empty list.
        dest.writeTypedList(this.welfare);
        dest.writeTypedList(this.photo);
    }

    protected CompanyBaseInfoRespnseBean(Parcel in) {
        // The nested types' class loaders are passed so that readParcelable can find their CREATOR
        // fields.
        this.comInfo = in.readParcelable(ComInfoBean.class.getClassLoader());
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.welfare = in.createTypedArrayList(WelfareBean.CREATOR);
        this.photo = in.createTypedArrayList(PhotoBean.CREATOR);
    }

    /**
     * Used by Android to rebuild the bean when it is taken out of a Parcel, for example from
     * intent extras. newArray only allocates, leaving every slot null.
     */
    public static final Creator<CompanyBaseInfoRespnseBean> CREATOR = new Creator<CompanyBaseInfoRespnseBean>() {
        @Override
        public CompanyBaseInfoRespnseBean createFromParcel(Parcel source) {
            return new CompanyBaseInfoRespnseBean(source);
        }

        @Override
        public CompanyBaseInfoRespnseBean[] newArray(int size) {
            return new CompanyBaseInfoRespnseBean[size];
        }
    };

    /**
     * Company profile part: logo, full and short names, industry, scale, introduction, address
     * with house number, welfare text, position name, and the city with its province, city and
     * area ids, all kept as strings.
     */
    public static class ComInfoBean implements Parcelable {
        private String com_info_logo;
        private String com_company_name;
        private String com_name_short;
        private String job_industry;
        private String job_industry_name;
        private String com_info_scale;
        private String com_intro;
        private String com_info_address;
        private String com_info_house_num;
        private String com_info_welfare;
        private String position_name;
        private String com_city_name;
        private String province_id;
        private String city_id;
        private String area_id;

        public String getCom_info_logo() {
            return com_info_logo;
        }

        public String getCom_company_name() {
            return com_company_name;
        }

        public String getCom_name_short() {
            return com_name_short;
        }

        public String getJob_industry() {
            return job_industry;
        }

        public String getJob_industry_name() {
            return job_industry_name;
        }

        public String getCom_info_scale() {
            return com_info_scale;
        }

        public String getCom_intro() {
            return com_intro;
        }

        public String getCom_info_address() {
            return com_info_address;
        }

        public String getCom_info_house_num() {
            return com_info_house_num;
        }

        public String getCom_info_welfare() {
            return com_info_welfare;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getCom_city_name() {
            return com_city_name;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fifteen strings in field order; the constructor below must read the same fifteen in
            // the same order.
            dest.writeString(this.com_info_logo);
            dest.writeString(this.com_company_name);
            dest.writeString(this.com_name_short);
            dest.writeString(this.job_industry);
            dest.writeString(this.job_industry_name);
            dest.writeString(this.com_info_scale);
            dest.writeString(this.com_intro);
            dest.writeString(this.com_info_address);
            dest.writeString(this.com_info_house_num);
            dest.writeString(this.com_info_welfare);
            dest.writeString(this.position_name);
            dest.writeString(this.com_city_name);
            dest.writeString(this.province_id);
            dest.writeString(this.city_id);
            dest.writeString(this.area_id);
        }

        /**
         * Reads in the order writeToParcel wrote; readString yields null wherever a null string
         * was written.
         */
        protected ComInfoBean(Parcel in) {
            this.com_info_logo = in.readString();
            this.com_company_name = in.readString();
            this.com_name_short = in.readString();
            this.job_industry = in.readString();
            this.job_industry_name = in.readString();
            this.com_info_scale = in.readString();
            this.com_intro = in.readString();
            this.com_info_address = in.readString();
            this.com_info_house_num = in.readString();
            this.com_info_welfare = in.readString();
            this.position_name = in.readString();
            this.com_city_name = in.readString();
            this.province_id = in.readString();
            this.city_id = in.readString();
            this.area_id = in.readString();
        }

        public static final Creator<ComInfoBean> CREATOR = new Creator<ComInfoBean>() {
            @Override
            public ComInfoBean createFromParcel(Parcel source) {
                return new ComInfoBean(source);
            }

            @Override
            public ComInfoBean[] newArray(int size) {
                return new ComInfoBean[size];
            }
        };
    }

    /**
     * Person in charge: avatar and real name.
     */
    public static class UserBean implements Parcelable {
        private String avatar;
        private String truename;

        public String getAvatar() {
            return avatar;
        }

        public String getTruename() {
            return truename;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // avatar goes before truename, matching the order of the constructor's reads.
            dest.writeString(this.avatar);
            dest.writeString(this.truename);
        }

        protected UserBean(Parcel in) {
            this.avatar = in.readString();
            this.truename = in.readString();
        }

        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }

    /**
     * One welfare name inside the company information, carried in a Parcel as a single string.
     */
    public static class WelfareBean implements Parcelable {
        private String welfare_name;

        public String getWelfare_name() {
            return welfare_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.welfare_name);
        }

        protected WelfareBean(Parcel in) {
            this.welfare_name = in.readString();
        }

        public static final Creator<WelfareBean> CREATOR = new Creator<WelfareBean>() {
            @Override
            public WelfareBean createFromParcel(Parcel source) {
                return new WelfareBean(source);
            }

            @Override
            public WelfareBean[] newArray(int size) {
                return new WelfareBean[size];
            }
        };
    }
}
