/*
 * Multiplies by density or scaledDensity and rounds by adding 0.5 before the int cast.
 */
package com.raltelix.myutils.displaytools;

import android.content.Context;

/**
 * dp and sp to pixels on the current screen.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dip2px(Context context, int dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // 10 dp at density 2.625 is 26.25 + 0.5 = 26.75, which gives 26.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int sp2px(Context context, int spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
