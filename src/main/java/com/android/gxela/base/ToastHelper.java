/*
 * Shows toasts through one shared instance that remembers the last Toast it made and cancels it
 * before showing the next, so rapid calls replace each other instead of queueing. The short, long
 * and string-resource variants all end in showToast.
 */
package com.android.gxela.base;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.android.gxela.GxelaApplication;

/**
 * Toast实用类，显示新的Toast前取消上一个Toast
 */

public class ToastHelper {

    private static ToastHelper instance;

    private Toast toast;

    private ToastHelper() {
    }

    public static synchronized ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }

        return instance;
    }

    public void showToastRes(@StringRes int messageRes, int duration, int gravity) {
        String message = GxelaApplication.appContext.getString(messageRes);
        showToast(message, duration, gravity);
    }

    public void showToast(CharSequence message, int duration, int gravity) {
        //防止重复创建新的Toast然后一直显示
        if (toast != null) {
            toast.cancel();
        }

        // Toast.makeText needs a thread with a Looper, so these methods are meant to be called on
        // the main thread.
        toast = Toast.makeText(GxelaApplication.appContext, message, duration);
        // A gravity of 0 keeps the system's default position. A positive value such as
        // Gravity.CENTER is applied with zero x and y offsets.
        if (gravity > 0) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }

    public void showShortRes(@StringRes int resId) {
        String message = GxelaApplication.appContext.getString(resId);
        showShortToast(message);
    }

    public void showLongToast(String message) {
        showToast(message, Toast.LENGTH_LONG, 0);
    }

    public void showShortResId(@StringRes int resId) {
        String message = GxelaApplication.appContext.getString(resId);
        showShortToast(message);
    }

    public void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT, 0);
    }
}
