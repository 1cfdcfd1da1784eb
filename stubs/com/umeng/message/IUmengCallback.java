/*
 * Stand-in for Umeng push (com.umeng.message.IUmengCallback), which no registry here serves: the
 * answer to PushAgent.enable and PushAgent.disable.
 */
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String code, String message);
}
