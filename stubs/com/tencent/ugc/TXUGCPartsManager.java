/*
 * Plain stand-in for the Tencent video SDK's TXUGCPartsManager (com.tencent.ugc): the parts
 * recorded so far, by length.
 */
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {

    final List<Long> parts = new ArrayList<>();

    TXUGCPartsManager() {
    }

    /** Total recorded time, in ms. */
    public int getDuration() {
        long total = 0;
        for (long part : parts) {
            total += part;
        }
        return (int) total;
    }

    public void deleteAllParts() {
        parts.clear();
    }
}
