/*
 * Runs alias operations on the push service and records each one under its sequence number until
 * the result comes back. handleAction stores the operation and starts it; onAliasOperatorResult,
 * reached through the push receiver, takes it out and logs success or failure. The two meet only
 * through the shared singleton's pending table.
 */
package com.quavinia.shortvideo.commons.push.utils;

import android.content.Context;
import android.util.SparseArray;

import com.raltelix.myutils.logUtils.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光别名操作：按 sequence 记下待完成的操作，结果由 MyJPushMessageReceiver 回传
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    /**
     * 设置别名
     */
    public static final int ACTION_SET = 2;
    /**
     * 删除别名（退出登录）
     */
    public static final int ACTION_DELETE = 3;

    public static int sequence = 1;

    private static TagAliasOperatorHelper instance;
    /**
     * Operations awaiting a result, keyed by the sequence passed to the push service.
     */
    private final SparseArray<TagAliasBean> pending = new SparseArray<>();

    /**
     * Lazily created, synchronized so concurrent first calls get one instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    /**
     * Does nothing for a null bean, a non-alias bean or an action other than ACTION_SET or
     * ACTION_DELETE.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction || (tagAliasBean.action != ACTION_SET && tagAliasBean.action != ACTION_DELETE)) {
            return;
        }
        // Stored before the call, so that a result arriving for this sequence can find the bean; a
        // reused sequence replaces the earlier entry.
        pending.put(sequence, tagAliasBean);
        if (tagAliasBean.action == ACTION_DELETE) {
            JPushInterface.deleteAlias(context, sequence);
        } else {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // May be null when the sequence was never stored; the failure log then leaves out the
        // alias.
        TagAliasBean tagAliasBean = pending.get(jPushMessage.getSequence());
        pending.remove(jPushMessage.getSequence());
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "alias set: " + jPushMessage.getAlias());
        } else {
            Log.e(TAG, "alias failed, errorCode=" + jPushMessage.getErrorCode() + (tagAliasBean == null ? "" : ", alias=" + tagAliasBean.alias));
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
