/*
 * Holds a search result made of two lists, hot positions and a position list, with each item
 * modeled by a static nested class that has plain accessors. Both lists are null until their
 * setters run, so callers should check them before iterating.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import java.util.List;

public class SearchPositionRespanseBean {

    /**
     * The getters return the stored list reference itself, so changes made through that reference
     * show up in this object.
     */
    private List<HotPositionBean> hotPosition;
    private List<PositionListBean> positionList;

    public List<HotPositionBean> getHotPosition() {
        return hotPosition;
    }

    public void setHotPosition(List<HotPositionBean> hotPosition) {
        this.hotPosition = hotPosition;
    }

    public List<PositionListBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<PositionListBean> positionList) {
        this.positionList = positionList;
    }

    /**
     * Static nested, so a HotPositionBean can be created without an outer
     * SearchPositionRespanseBean instance. count_num is an int and reads as 0 when unset.
     */
    public static class HotPositionBean {

        private String job_title;
        private int count_num;
        private String job_title_name;

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public int getCount_num() {
            return count_num;
        }

        public void setCount_num(int count_num) {
            this.count_num = count_num;
        }

        public String getJob_title_name() {
            return job_title_name;
        }

        public void setJob_title_name(String job_title_name) {
            this.job_title_name = job_title_name;
        }
    }

    public static class PositionListBean {

        /**
         * pos_id is an int and defaults to 0, while the three String fields default to null.
         */
        private int pos_id;
        private String job_title_name;
        private String p2;
        private String position1;

        public int getPos_id() {
            return pos_id;
        }

        public void setPos_id(int pos_id) {
            this.pos_id = pos_id;
        }

        public String getJob_title_name() {
            return job_title_name;
        }

        public void setJob_title_name(String job_title_name) {
            this.job_title_name = job_title_name;
        }

        public String getP2() {
            return p2;
        }

        public void setP2(String p2) {
            this.p2 = p2;
        }

        public String getPosition1() {
            return position1;
        }

        public void setPosition1(String position1) {
            this.position1 = position1;
        }
    }
}
