/*
 * Plain stand-in for the Tencent video SDK's TXVodPlayConfig (com.tencent.rtmp): cache settings,
 * kept but unused since nothing is downloaded.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
