/*
 * Holds only the name of a notification.
 */
package com.android.gxela.data.model.javascript;

public class NotificationParams {

    public String name;//通知名称

}
