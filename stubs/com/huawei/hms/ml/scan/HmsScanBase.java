/*
 * Stand-in for Huawei's scan kit (com.huawei.hms.ml.scan.HmsScanBase), which no registry here
 * serves: the code type the app asks for.
 */
package com.huawei.hms.ml.scan;

public class HmsScanBase {

    public static final int QRCODE_SCAN_TYPE = 1;
}
