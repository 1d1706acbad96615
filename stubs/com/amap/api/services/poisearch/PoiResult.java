/*
 * Plain stand-in for the AMap search SDK (com.amap.api.services), which looks places up on the
 * vendor's servers that this workplace does not reach. The places found.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    public ArrayList<SuggestionCity> getSearchSuggestionCitys() {
        return new ArrayList<>();
    }
}
