/*
 * Plain stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api): no push server. An
 * alias operation answers at once with success (error code 0), through a broadcast with the
 * action RECEIVE_MESSAGE to this app, which the app's JPushMessageReceiver (declared in the
 * manifest with that action) turns into onAliasOperatorResult.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        answer(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        answer(context, sequence, null);
    }

    private static void answer(Context context, int sequence, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("sequence", sequence);
        intent.putExtra("alias", alias);
        intent.putExtra("errorCode", 0);
        context.sendBroadcast(intent);
    }
}
