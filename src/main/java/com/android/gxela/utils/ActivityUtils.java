package com.android.gxela.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class ActivityUtils {

    /**
     * 通过Activity类名，跳转到自定义Activity界面
     * @param activityClassName Activity类名
     * @param bundle Intent对象的Bundle
     */
    public static void startActivityByName(@NonNull Context context, String activityClassName, Bundle bundle)
            throws ClassNotFoundException {
        Class<?> clazz = Class.forName(activityClassName);
        Intent intent = new Intent(context, clazz);
        // Routes are also opened from the application context (push, delayed routes, replies).
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null bundle just starts the Activity without extras.
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
