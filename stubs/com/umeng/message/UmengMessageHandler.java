/*
 * Stand-in for Umeng push (com.umeng.message.UmengMessageHandler), which no registry here serves:
 * receives the custom (silent) messages that PushAgent delivers. The default does nothing.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
