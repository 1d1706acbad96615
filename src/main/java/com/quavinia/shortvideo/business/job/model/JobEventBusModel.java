package com.quavinia.shortvideo.business.job.model;

/**
 * EventBus message asking the job lists to act; opt says what ("refresh_data", "refresh_data_mine").
 */
public class JobEventBusModel {
    private String opt;

    public JobEventBusModel(String opt) {
        this.opt = opt;
    }

    public String getOpt() {
        return opt;
    }
}
