/*
 * Stand-in for Huawei's scan kit (com.huawei.hms.hmsscankit.ScanUtil), which no registry here
 * serves. The kit would open its camera screen and return the code it read to the activity's
 * onActivityResult, as an HmsScan in the "SCAN_RESULT" extra. There is no camera here, so
 * startScan shows nothing; a test hands that result to onActivityResult itself.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {

    private ScanUtil() {
    }

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
    }
}
