/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav.demo.play.SuperPlayerModel), which no registry
 * here serves: what SuperPlayerView.playWithModel is asked to play.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {

    public String title;
    public String url;
    /** Where to start, in seconds from the beginning. */
    public int startTime;
}
