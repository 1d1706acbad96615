/*
 * Dialog themed by ActionSheetDialogStyle that shows the layout_rotate3d view with the
 * suggest_job_animStyle window animation.
 */
package com.quavinia.shortvideo.business.job.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Window;

import com.quavinia.shortvideo.R;

import java.util.HashMap;

/*
* 人岗匹配加载中的dialog
*/
public class SuggestJobLoadingDialog extends Dialog {
    SoundPool mSoundPool;
    private HashMap<Integer, Integer> soundPoolMap;
    private Context mContext;

    public SuggestJobLoadingDialog(Context context) {
        super(context,R.style.ActionSheetDialogStyle);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the window animation, and initView then initDate run
        // last, in that order, once the view exists.
        setContentView(R.layout.layout_rotate3d);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.suggest_job_animStyle);
        initView();
        initDate();
    }

    @Override
    public void show() {
        super.show();
    }

    void initView() {

    }

    void initDate() {
    }


}
