/*
 * Pairs a notification name with an untyped data payload.
 */
package com.android.gxela.data.model.javascript;

public class PostNotificationModel {

    public String name;
    public Object data;

}
