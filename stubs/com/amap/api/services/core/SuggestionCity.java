/*
 * Plain stand-in for the AMap search SDK (com.amap.api.services), which looks places up on the
 * vendor's servers that this workplace does not reach. A city suggested
 * when nothing matched; the stand-in suggests none.
 */
package com.amap.api.services.core;

public class SuggestionCity {

    private String cityName;
    private String cityCode;
    private String adCode;

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
