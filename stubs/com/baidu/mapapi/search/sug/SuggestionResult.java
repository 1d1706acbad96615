/*
 * Plain stand-in for the Baidu map SDK's SuggestionResult (com.baidu.mapapi.search.sug): the places
 * the suggestion search found.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.Places;

import java.util.List;

/**
 * Holds one suggestion per matched place, filling only key, city, district and point from it. The
 * SDK's other suggestion fields are absent here.
 */
public class SuggestionResult {

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public LatLng pt;

        SuggestionInfo(Places.Place place) {
            key = place.name;
            city = place.city;
            district = place.district;
            pt = new LatLng(place.lat, place.lng);
        }

        public String getKey() {
            return key;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public LatLng getPt() {
            return pt;
        }

        @Override
        public String toString() {
            return "SuggestionInfo: key = " + key + "; city = " + city + "; district = " + district + "; pt = " + pt;
        }
    }
}
