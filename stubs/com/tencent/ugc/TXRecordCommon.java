/*
 * Plain stand-in for the Tencent video SDK's TXRecordCommon (com.tencent.ugc): the recorder's
 * listener and result.
 */
package com.tencent.ugc;

public class TXRecordCommon {

    public static final int RECORD_RESULT_OK = 0;
    public static final int RECORD_RESULT_FAILED = -1;

    public interface ITXVideoRecordListener {
        /** Recorded time of the running part, in ms, about once a second. */
        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }

    /** The camera preview's settings; the stand-in has no camera, so it holds none. */
    public static class TXUGCSimpleConfig {
    }

    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }
}
