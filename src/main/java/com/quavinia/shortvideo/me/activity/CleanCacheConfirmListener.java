package com.quavinia.shortvideo.me.activity;

import android.content.DialogInterface;

import com.quavinia.shortvideo.business.setting.utils.FileUtils;
import com.quavinia.shortvideo.common.tool.CacheUtils;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * 确定 of the clear-cache dialog: the caches are emptied and the row shows their new size.
 */
class CleanCacheConfirmListener implements DialogInterface.OnClickListener {

    private final SettingActivity activity;

    CleanCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileUtils.clearAllCache(activity);
        activity.tvCleancache.setText(CacheUtils.getTotalCacheSize(activity));
        ToastUtils.showShort(activity, "缓存清除成功");
    }
}
