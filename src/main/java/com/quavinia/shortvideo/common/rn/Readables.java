/*
 * Converts bridge values into Java collections by switching on each element's ReadableType and
 * recursing into nested arrays and maps, so a nested JS structure comes out as nested ArrayList
 * and HashMap values.
 */
package com.quavinia.shortvideo.common.rn;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * JavaScript arrays and objects as plain Java lists and maps (React Native 0.20 has no
 * toArrayList/toHashMap): numbers become doubles, null stays null.
 */
class Readables {

    /**
     * Keeps index order; for example [1, "a", null] becomes [1.0, "a", null].
     */
    static ArrayList<Object> toArrayList(ReadableArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            ReadableType type = array.getType(i);
            if (type == ReadableType.Boolean) {
                list.add(array.getBoolean(i));
            } else if (type == ReadableType.Number) {
                list.add(array.getDouble(i));
            } else if (type == ReadableType.String) {
                list.add(array.getString(i));
            } else if (type == ReadableType.Array) {
                list.add(toArrayList(array.getArray(i)));
            } else if (type == ReadableType.Map) {
                list.add(toHashMap(array.getMap(i)));
            } else {
                // Null, and any type not matched above, adds a null so the list keeps the array's
                // positions.
                list.add(null);
            }
        }
        return list;
    }

    static HashMap<String, Object> toHashMap(ReadableMap map) {
        HashMap<String, Object> out = new HashMap<>();
        // Keys come in the iterator's order, but the HashMap keeps no order of its own.
        ReadableMapKeySetIterator it = map.keySetIterator();
        while (it.hasNextKey()) {
            String key = it.nextKey();
            ReadableType type = map.getType(key);
            if (type == ReadableType.Boolean) {
                out.put(key, map.getBoolean(key));
            } else if (type == ReadableType.Number) {
                out.put(key, map.getDouble(key));
            } else if (type == ReadableType.String) {
                out.put(key, map.getString(key));
            } else if (type == ReadableType.Array) {
                out.put(key, toArrayList(map.getArray(key)));
            } else if (type == ReadableType.Map) {
                out.put(key, toHashMap(map.getMap(key)));
            } else {
                // A null value keeps its key, so containsKey is true for it even though get
                // returns null.
                out.put(key, null);
            }
        }
        return out;
    }
}
