/*
 * Plain stand-in for the Baidu location SDK's LocationClient (com.baidu.location): no GPS; the fix
 * comes from settings (system properties) and goes to the registered listeners on the main thread
 * after start(), again every scanSpan ms when scanSpan >= 1000, until stop().
 *   shortvideo.lat, shortvideo.lng  the point (default 39.915119, 116.403963, Beijing's centre)
 *   shortvideo.city                 city name (default: city of the nearest place in Places)
 *   shortvideo.address              address (default: city, district and street of that place)
 * City, address and the places nearby are only filled when the option asks for the address.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = readFix();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private BDLocation readFix() {
        double lat = Double.parseDouble(System.getProperty("shortvideo.lat", "39.915119"));
        double lng = Double.parseDouble(System.getProperty("shortvideo.lng", "116.403963"));
        if (!option.isNeedAddress) {
            return new BDLocation(lat, lng, null, null, null);
        }
        List<Places.Place> nearby = Places.nearest(lat, lng);
        Places.Place place = nearby.get(0);
        String city = System.getProperty("shortvideo.city", place.city);
        String address = System.getProperty("shortvideo.address", place.city + place.district + place.address);
        List<Poi> pois = new ArrayList<>();
        for (Places.Place near : nearby.subList(0, 3)) {
            pois.add(new Poi(near.name, near.city + near.district + near.address));
        }
        return new BDLocation(lat, lng, city, address, pois);
    }
}
