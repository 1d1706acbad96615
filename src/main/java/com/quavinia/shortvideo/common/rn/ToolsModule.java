/*
 * A React Native module registered as "Tools" that gives JavaScript access to the current
 * activity. It can place a phone call, finish the activity, or finish it with RESULT_OK and a
 * result intent built from a JS object. It can also request place information from the API.
 */
package com.quavinia.shortvideo.common.rn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.place.model.PlaceInfo;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ToolsModule extends ReactContextBaseJavaModule {
    public ToolsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Tools";
    }

    @Override
    public Map<String, Object> getConstants() {
        // No constants are exported; a new empty map is returned on every call.
        return new HashMap<String, Object>();
    }

    /**
     * 拨打电话
     *
     * @param number 电话号码
     */
    @ReactMethod
    public void call(String number) {
        // The intent is started only when checkPermissions returns true for CALL_PHONE with
        // request code 0. Otherwise this call does nothing more.
        if (AppUtils.checkPermissions(getCurrentActivity(), new String[]{Manifest.permission.CALL_PHONE}, 0)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            // The number is appended unchanged, so "12345" becomes "tel:12345".
            intent.setData(Uri.parse("tel:" + number));
            getCurrentActivity().startActivity(intent);
        }
    }

    /**
     * 结束
     */
    @ReactMethod
    public void finish() {
        getCurrentActivity().finish();
    }

    @ReactMethod
    public void finishOK(ReadableMap options) {
        Activity activity = getCurrentActivity();
        Intent intent = new Intent();
        ReadableMapKeySetIterator it = options.keySetIterator();
        while (it.hasNextKey()) {
            String key = it.nextKey();
            ReadableType type = options.getType(key);
            if (type == ReadableType.Boolean) {
                intent.putExtra(key, options.getBoolean(key));
            } else if (type == ReadableType.Number) {
                // Numbers are read with getInt, so a JS value of 2.5 is stored as the integer 2.
                intent.putExtra(key, options.getInt(key));
            } else if (type == ReadableType.String) {
                intent.putExtra(key, options.getString(key));
            } else if (type == ReadableType.Array) {
                // Arrays and nested maps are converted with Readables into ArrayList and HashMap,
                // which can be stored as extras.
                intent.putExtra(key, Readables.toArrayList(options.getArray(key)));
            } else if (type == ReadableType.Map) {
                intent.putExtra(key, Readables.toHashMap(options.getMap(key)));
            }
        }
        // The result is set before finish so that the calling activity receives RESULT_OK with
        // these extras.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @ReactMethod
    public void mapByPlaceId(int placeId) {
        // The placeId is sent to "/place/getInfo", the response is parsed as PlaceInfo, and
        // PlaceCallback, which holds this module, handles the result.
        ApiRequest ar = new ApiRequest(getCurrentActivity());
        ar.setUrl("/place/getInfo");
        ar.addParam("placeId", placeId);
        ar.setResponseClass(PlaceInfo.class);
        ar.setCallback(new PlaceCallback(this));
        RequestManager.send(ar);
    }
}
