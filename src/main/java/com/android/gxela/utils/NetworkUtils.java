/*
 * Reports whether the device has an active network, answering false when the connectivity service
 * or the active network is missing.
 */
package com.android.gxela.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkUtils {
    /**
     * 检测网络是否连接
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            Network network = connectivity.getActiveNetwork();
            // Any active network counts; its capabilities and validation are not checked.
            if (network != null) return true;
        }
        return false;
    }
}
