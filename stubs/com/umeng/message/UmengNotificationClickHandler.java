/*
 * Stand-in for Umeng push (com.umeng.message.UmengNotificationClickHandler), which no registry
 * here serves: receives the notification clicks that PushAgent delivers. The default does nothing.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
