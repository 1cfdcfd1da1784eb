/*
 * Checks text input against fixed patterns and formats byte counts. The patterns are compiled once
 * and shared by every call.
 */
package com.android.gxela.utils;

import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * SMS verify codes are 4 to 6 digits.
     */
    private static final Pattern VERIFY_CODE_PATTERN = Pattern.compile("^\\d{4,6}$");

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE_PATTERN.matcher(mobile).matches();
    }

    /**
     * True for a code that is not 4 to 6 digits.
     */
    public static boolean isVerifyCodeFormatInvalid(String verifyCode) {
        // A null code counts as invalid.
        return verifyCode == null || !VERIFY_CODE_PATTERN.matcher(verifyCode).matches();
    }

    /**
     * 格式化文件大小, e.g. 0B, 512B, 1.50KB, 2.00MB, 1.20GB.
     */
    public static String formatFileSize(long size) {
        // Below 1024 bytes the count is printed whole, for example 512B, with no decimals.
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides at least once, then keeps going while the value is still 1024 or more. For 1536,
        // one division gives 1.5 in KB, so the result is 1.50KB.
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        // Locale.US keeps the decimal point a dot on every device. Values past the last unit stay
        // in TB, for example 2048.00TB.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
