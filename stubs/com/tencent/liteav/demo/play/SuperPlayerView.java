/*
 * Stand-in for Tencent LiteAV's player view (com.tencent.liteav.demo.play.SuperPlayerView), which
 * no registry here serves.
 *
 * An empty FrameLayout: it keeps the model it is asked to play, plays nothing, and reports to its
 * VideoPlayListener only when driven, the way the device's player would report: deliverProgress
 * forwards a progress tick and deliverPlayState a play-state change (which getPlayState then
 * returns). Play states as the app reads them: 0 not started, 1 playing, 2 paused, 3 loading,
 * 4 ended. onPause/onResume leave the play state as it is. There is no full-screen or floating
 * mode, so back is never consumed here.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.play.controller.VideoPlayListener;

public class SuperPlayerView extends FrameLayout {

    /** Full-screen, floating-window and small-window events of the player's controls. */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onStartFloatWindowPlay();

        void onClickSmallReturnBtn();
    }

    private SuperPlayerModel playerModel;
    private VideoPlayListener videoPlayListener;
    /**
     * Stored but never called here: LiteAV's view calls this callback when play goes full-screen,
     * floating or back to the small window, and this view has none of those modes.
     */
    private OnSuperPlayerViewCallback playerViewCallback;
    private int playState;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playWithModel(SuperPlayerModel model) {
        playerModel = model;
    }

    public SuperPlayerModel getPlayerModel() {
        return playerModel;
    }

    public int getPlayState() {
        return playState;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    /** No controls are drawn here, so there is no progress bar to lock. */
    public void setProgressBarTouchEnable(boolean enable) {
    }

    /** No controls are drawn here, so there is no speed button to show. */
    public void setSpeedVisibility(boolean visible) {
    }

    /**
     * LiteAV's view pauses playback here and resumes it in onResume; with nothing playing, both do
     * nothing.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    /** True when back was used to leave full-screen or floating play; never the case here. */
    public boolean onBackPressed() {
        return false;
    }

    /** Stops reporting: the listener and callback are dropped. */
    public void release() {
        videoPlayListener = null;
        playerViewCallback = null;
    }

    /** Forgets the model and returns to the not-started state. */
    public void resetPlayer() {
        playerModel = null;
        playState = 0;
    }

    /** Drives the player: reports a progress tick, in seconds, as the device's player would. */
    public void deliverProgress(long current, long duration) {
        if (videoPlayListener != null) {
            videoPlayListener.videoProgress(current, duration);
        }
    }

    /** Drives the player: changes the play state and reports it, as the device's player would. */
    public void deliverPlayState(int state) {
        playState = state;
        if (videoPlayListener != null) {
            videoPlayListener.updatePlayState(state);
        }
    }
}
