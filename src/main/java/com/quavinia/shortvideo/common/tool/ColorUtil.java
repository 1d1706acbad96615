package com.quavinia.shortvideo.common.tool;

/**
 * Colour helpers.
 */
public class ColorUtil {

    /**
     * The colour with its alpha replaced (0 transparent to 255 opaque).
     */
    public static int applyAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
