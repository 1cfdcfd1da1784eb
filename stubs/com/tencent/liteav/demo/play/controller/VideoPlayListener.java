/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav.demo.play.controller.VideoPlayListener), which no
 * registry here serves: the player's progress and play-state reports.
 */
package com.tencent.liteav.demo.play.controller;

public interface VideoPlayListener {

    /** Playback position and length, in seconds. */
    void videoProgress(long current, long duration);

    /** The new play state (see SuperPlayerView). */
    void updatePlayState(int state);
}
