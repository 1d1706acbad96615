/*
 * Plain stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location).
 */
package com.baidu.location;

/**
 * Only the scan span and address flag are kept; the SDK's other settings are ignored here.
 */
public class LocationClientOption {

    public enum LocationMode {
        Device_Sensors
    }

    int scanSpan;
    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setPriority(int priority) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
