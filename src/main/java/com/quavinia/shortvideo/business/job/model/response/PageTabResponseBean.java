/*
 * Groups four lists into one object: work-experience entries, education entries, UserIntBean
 * entries and TalentsListBean entries, each list behind a plain getter and setter. WorkExpBean and
 * EduBean share the same id-and-name shape but are distinct types, so a list of one cannot be
 * assigned to the field of the other. No list is created by default, so each getter returns null
 * until its setter runs.
 */
package com.quavinia.shortvideo.business.job.model.response;

import java.util.List;

public class PageTabResponseBean {

    private List<WorkExpBean> workExp;
    private List<EduBean> edu;
    private List<UserIntBean> userInt;
    private List<TalentsListBean> talentsList;

    public List<WorkExpBean> getWorkExp() {
        return workExp;
    }

    public void setWorkExp(List<WorkExpBean> workExp) {
        this.workExp = workExp;
    }

    public List<EduBean> getEdu() {
        return edu;
    }

    public void setEdu(List<EduBean> edu) {
        this.edu = edu;
    }

    public List<UserIntBean> getUserInt() {
        return userInt;
    }

    public void setUserInt(List<UserIntBean> userInt) {
        this.userInt = userInt;
    }

    public List<TalentsListBean> getTalentsList() {
        return talentsList;
    }

    public void setTalentsList(List<TalentsListBean> talentsList) {
        this.talentsList = talentsList;
    }

    /**
     * Pairs an int pui_id with two position strings; puj_status is an int that reads 0 when unset.
     */
    public static class UserIntBean {

        private int pui_id;
        private String pui_position;
        private String pui_position_name;
        private int puj_status;

        public int getPui_id() {
            return pui_id;
        }

        public void setPui_id(int pui_id) {
            this.pui_id = pui_id;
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

        public int getPuj_status() {
            return puj_status;
        }

        public void setPuj_status(int puj_status) {
            this.puj_status = puj_status;
        }
    }

    /**
     * Holds a job id and two title strings, the same three names JobListResponseBean.ListBean
     * uses, but as a separate and much smaller type.
     */
    public static class TalentsListBean {

        private int job_id;
        private String job_title;
        private String job_title_name;

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public String getJob_title_name() {
            return job_title_name;
        }

        public void setJob_title_name(String job_title_name) {
            this.job_title_name = job_title_name;
        }

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }
    }

    public static class WorkExpBean {

        /**
         * The fields are capitalized Id and Name while the accessors are getId and setName, so any
         * mapping that goes by field name rather than by accessor must use the capitalized form.
         */
        private int Id;
        private String Name;

        public int getId() {
            return Id;
        }

        /**
         * Assigns without this. because the lowercase parameter id does not hide the capitalized
         * field Id.
         */
        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    public static class EduBean {

        /**
         * Same Id and Name layout as WorkExpBean, kept as its own type.
         */
        private int Id;
        private String Name;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
