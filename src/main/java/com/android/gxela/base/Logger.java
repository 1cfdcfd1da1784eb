/*
 * Offers static logging entry points keyed by a tag, plus writeToFile, which appends raw text to
 * app_log.txt in the app's external Documents directory.
 */
package com.android.gxela.base;

import android.os.Environment;

import com.android.gxela.GxelaApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志打印类
 */

public class Logger {

    public static final String LOG_TAG = "行动学习";

    public static void writeToFile(String content) {
        // getExternalFilesDir returns null when external storage is unavailable; in that case
        // nothing is written.
        File filesDir = GxelaApplication.appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (filesDir != null) {
            File file = new File(filesDir, "app_log.txt");

            BufferedWriter writer = null;
            try {
                // Opens the file in append mode, so each call adds to its end. The content is
                // written exactly as given, with no line break added.
                writer = new BufferedWriter(new FileWriter(file, true));
                writer.write(content);
            } catch (IOException e) {
                e.printStackTrace();
                error("FileLog", e.toString());
            } finally {
                // The writer is closed in finally even after a failed write, and a failure while
                // closing is ignored.
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    public static void debug(String tag, String msg) {
    }

    public static void error(String tag, String msg) {
    }

    public static void logException(String tag, String msg, Throwable t) {
    }

    public static void info(String tag, String msg) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void verbose(String tag, String msg) {
    }
}
