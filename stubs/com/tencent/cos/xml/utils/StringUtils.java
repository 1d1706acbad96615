/*
 * Stand-in for StringUtils of the Tencent COS XML SDK (com.tencent.cos.xml.utils), which no
 * registry here serves: the one helper the app calls.
 */
package com.tencent.cos.xml.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
