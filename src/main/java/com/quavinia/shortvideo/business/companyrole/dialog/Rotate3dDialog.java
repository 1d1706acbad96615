/*
 * Centered dialog whose main layout can be animated away: setFinish waits one second, starts a
 * Rotate3dAnimation on that layout built with 0 and 90 and the X-axis constant, and when the
 * two-second animation ends dismisses the dialog and then notifies the caller. The layout view is
 * looked up in initView, so setFinish works only after the dialog has been created.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.quavinia.shortvideo.R;
import com.raltelix.myutils.Animation.Rotate3dAnimation;

public class Rotate3dDialog extends BaseDialog {
    /**
     * Found with plain findViewById, so the ButterKnife unbind in onStop does not clear it.
     */
    private View main;

    public Rotate3dDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        main = findViewById(R.id.layout_main);
    }

    @Override
    public void initDate() {

    }
    Rotate3dAnimation rotate3dAnimationX;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setFinish(AnimListener animListener){
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Measured when the delayed runnable runs; e.g. a 600 by 400 view gives a pivot of
                // 300, 200.
                final float centerX = main.getWidth() / 2.0f;
                final float centerY = main.getHeight() / 2.0f;
                rotate3dAnimationX = new Rotate3dAnimation(0, 90, centerX, centerY, 0, Rotate3dAnimation.ROTATE_X_AXIS, true);
                rotate3dAnimationX.setDuration(2000);
                main.startAnimation(rotate3dAnimationX);
                rotate3dAnimationX.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Dismissal comes before onFinish, so the callback runs with the dialog
                        // already closing.
                        Rotate3dDialog.this.dismiss();
                        animListener.onFinish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        },1000);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_rotate3d;
    }

    public interface AnimListener{
        void onFinish();
    }
}
