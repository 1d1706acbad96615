/*
 * Plain stand-in for the JPush SDK's NotificationMessage (cn.jpush.android.api): a notification
 * that arrived.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationTitle;
    public String notificationContent;
}
