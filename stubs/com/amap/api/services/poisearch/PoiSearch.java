/*
 * Plain stand-in for the AMap search SDK (com.amap.api.services), which looks places up on the
 * vendor's servers that this workplace does not reach. The keyword
 * search looks in the small list of real places of the Baidu map stand-in
 * (com.baidu.mapapi.search.Places) and answers on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.baidu.mapapi.search.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<Places.Place> found = Places.search(query.keyword, query.city);
        final ArrayList<PoiItem> pois = new ArrayList<>();
        int from = (query.pageNum - 1) * query.pageSize;
        for (int i = Math.max(0, from); i < found.size() && i < from + query.pageSize; i++) {
            Places.Place place = found.get(i);
            pois.add(new PoiItem(place.name, new LatLonPoint(place.lat, place.lng), place.city));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(pois), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public static class Query {

        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
