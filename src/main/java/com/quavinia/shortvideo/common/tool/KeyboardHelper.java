package com.quavinia.shortvideo.common.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of a screen opens or closes: the screen is the given activity, or
 * the one in front when given another context. The keyboard counts as open while it covers more
 * than a quarter of the window.
 */
public class KeyboardHelper {

    private final View root;
    private boolean visible;

    public KeyboardHelper(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : AppUtils.getCurrentActivity();
        root = activity.getWindow().getDecorView();
    }

    public void setListener(final LayoutChangeListener listener) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                boolean open = root.getHeight() - frame.bottom > root.getHeight() / 4;
                if (open != visible) {
                    visible = open;
                    listener.changeLayout(open);
                }
            }
        });
    }

    public interface LayoutChangeListener {
        void changeLayout(boolean visible);
    }
}
