/*
 * A ViewSwitcher that flips through adapter-built content on a timer. setAdapter installs the view
 * factory, the animations, the interval and a Handler, then starts the cycle. Each showNext lets
 * the adapter fill the incoming view, flips, and posts message 0 after intervalMillis, and
 * handling that message calls showNext again. The adapter gets an AutoSwitchTrigger so it can
 * restart the cycle. The start and stop methods use the handler, so setAdapter must run first.
 */
package com.android.gxela.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.util.Optional;

public class AnimeViewSwitcher extends ViewSwitcher {

    private SwitcherAdapter adapter;
    private SwitchHandler handler;

    /**
     * This default of 3000 ms is replaced only by a positive adapter interval.
     */
    private long intervalMillis = 3000;

    private AutoSwitchTrigger listener = new AutoSwitchTrigger();

    public AnimeViewSwitcher(Context context) {
        this(context, null);
    }

    public AnimeViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewSwitcher builds its two child views through this factory, each one inflated and then
     * handed to the adapter to bind.
     */
    private View createView(SwitcherAdapter adapter) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(adapter.layoutId, null);
        this.adapter.bindView(itemView);
        return itemView;
    }

    public void startAutoSwitch() {

        // If a tick is already pending, nothing happens, so repeated calls do not stack timers.
        if (!handler.hasMessages(0)) {
            showNext();
        }
    }

    public void stopAutoSwitch() {
        handler.removeCallbacksAndMessages(null);
    }

    public void setAdapter(SwitcherAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setListener(listener);
        this.setFactory(() -> createView(adapter));

        // A resource id of zero or less keeps the switcher's existing animation.
        if (adapter.inAnimationRes > 0) {
            setInAnimation(getContext(), adapter.inAnimationRes);
        }

        if (adapter.outAnimationRes > 0) {
            setOutAnimation(getContext(), adapter.outAnimationRes);
        }

        if (this.adapter.interval > 0) {
            this.intervalMillis = this.adapter.interval;
        }

        this.handler = new SwitchHandler(this);

        startAutoSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A switcher taken off the screen (its fragment's view destroyed) stops cycling.
        if (handler != null) {
            stopAutoSwitch();
        }
    }

    @Override
    public void showNext() {

        if (adapter == null || adapter.count() <= 0) return;

        // Removing the pending tick lets a manual flip restart the full interval.
        handler.removeMessages(0);

        // The adapter fills the view that is about to come in before the flip.
        adapter.onViewShown(getNextView());

        super.showNext();

        // Only keep cycling when there is more than one item
        if (adapter.count() > 1) {
            this.handler.sendEmptyMessageDelayed(0, this.intervalMillis);
        }
    }

    private static class SwitchHandler extends Handler {

        /**
         * The pending message holds only a soft reference to the switcher. Once that is cleared, a
         * tick does nothing.
         */
        private SoftReference<AnimeViewSwitcher> switcherRef;

        public SwitchHandler(AnimeViewSwitcher switcher) {
            this.switcherRef = new SoftReference<>(switcher);
        }

        private static void switchNext(SoftReference<AnimeViewSwitcher> switcherRef) {
            AnimeViewSwitcher switcher = switcherRef.get();
            if (switcher != null) {
                switcher.showNext();
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            Optional.ofNullable(switcherRef).ifPresent(ref -> switchNext(ref));
        }
    }

    public class AutoSwitchTrigger {

        /**
         * Flips at once and restarts the timer from zero.
         */
        public void restartCycle() {
            stopAutoSwitch();
            showNext();
        }
    }
}
