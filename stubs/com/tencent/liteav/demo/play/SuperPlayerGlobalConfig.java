/*
 * Stand-in for Tencent LiteAV's player settings (com.tencent.liteav.demo.play.SuperPlayerGlobalConfig),
 * which no registry here serves. It holds what the app sets; the stand-in player plays nothing, so
 * nothing reads it.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {

    private static SuperPlayerGlobalConfig instance;

    public boolean enableFloatWindow;
    public boolean enableHWAcceleration;
    public int renderMode;

    private SuperPlayerGlobalConfig() {
    }

    public static synchronized SuperPlayerGlobalConfig getInstance() {
        if (instance == null) {
            instance = new SuperPlayerGlobalConfig();
        }
        return instance;
    }
}
