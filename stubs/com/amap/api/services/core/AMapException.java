/*
 * Plain stand-in for the AMap search SDK (com.amap.api.services), which looks places up on the
 * vendor's servers that this workplace does not reach. The result code of a search.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
