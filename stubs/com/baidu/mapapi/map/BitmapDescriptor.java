/*
 * Plain stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map): a marker picture,
 * never drawn.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
