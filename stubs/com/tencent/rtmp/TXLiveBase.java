/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp.TXLiveBase), which no registry here serves. It
 * sets the player SDK's logging; there is no SDK here, so both calls do nothing.
 */
package com.tencent.rtmp;

public final class TXLiveBase {

    private TXLiveBase() {
    }

    public static void setConsoleEnabled(boolean enabled) {
    }

    public static void setLogLevel(int level) {
    }
}
