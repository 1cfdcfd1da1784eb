/*
 * Stand-in for Umeng push (com.umeng.message.PushAgent), which no registry here serves.
 *
 * There is no push service on this machine. PushAgent keeps the handlers the app sets, and a
 * message reaches them only through deliverCustomMessage / deliverNotificationClick, which do what
 * the device's push service would do on arrival or on a notification click. register, enable,
 * disable, addAlias and deleteAlias answer at once, on the calling thread, through their callbacks:
 * success, unless a test has called setServiceFailing(true).
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushAgent {

    private static final String DEVICE_TOKEN = "local-device-token";
    private static final String FAILURE_CODE = "-1";
    private static final String FAILURE_MESSAGE = "push service unavailable";

    private static PushAgent instance;

    private Context context;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private volatile boolean serviceFailing;

    private PushAgent() {
    }

    /** One agent per process; it keeps the latest application context it was given. */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Answers before returning, whereas Umeng's agent answers later from a worker thread, so code
     * placed after register already sees the result here.
     */
    public void register(IUmengRegisterCallback callback) {
        if (serviceFailing) {
            callback.onFailure(FAILURE_CODE, FAILURE_MESSAGE);
        } else {
            callback.onSuccess(DEVICE_TOKEN);
        }
    }

    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void enable(IUmengCallback callback) {
        answer(callback);
    }

    public void disable(IUmengCallback callback) {
        answer(callback);
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(!serviceFailing, serviceFailing ? FAILURE_MESSAGE : "");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(!serviceFailing, serviceFailing ? FAILURE_MESSAGE : "");
    }

    /** Hands a custom (silent) message to the message handler, as the push service would. */
    public void deliverCustomMessage(UMessage msg) {
        if (messageHandler != null) {
            messageHandler.dealWithCustomMessage(context, msg);
        }
    }

    /** Hands the click on a shown notification to the click handler, as the push service would. */
    public void deliverNotificationClick(UMessage msg) {
        if (notificationClickHandler != null) {
            // Every click goes to dealWithCustomAction, whereas Umeng's handler picks it only for
            // go_custom messages and otherwise opens the app, a URL or an activity.
            notificationClickHandler.dealWithCustomAction(context, msg);
        }
    }

    /** For tests only: while true, every call above answers with a failure. */
    public void setServiceFailing(boolean failing) {
        serviceFailing = failing;
    }

    private void answer(IUmengCallback callback) {
        if (serviceFailing) {
            callback.onFailure(FAILURE_CODE, FAILURE_MESSAGE);
        } else {
            callback.onSuccess();
        }
    }
}
