/*
 * Plain stand-in for the Baidu location SDK's Poi (com.baidu.location): a place near the fix.
 */
package com.baidu.location;

public class Poi {

    private final String name;
    private final String addr;

    Poi(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
