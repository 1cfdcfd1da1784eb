/*
 * Stand-in for Umeng push (com.umeng.message.UTrack), which no registry here serves: only its
 * callback type, the answer to PushAgent.addAlias and PushAgent.deleteAlias.
 */
package com.umeng.message;

public final class UTrack {

    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
