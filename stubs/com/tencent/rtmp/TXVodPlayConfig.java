/*
 * Plain stand-in for the Tencent video SDK's TXVodPlayConfig (com.tencent.rtmp): cache settings,
 * unused since nothing is downloaded.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int maxCacheItems) {
    }
}
