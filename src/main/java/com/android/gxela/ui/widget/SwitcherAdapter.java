/*
 * Holds the settings an AnimeViewSwitcher reads from its public fields, and the item callbacks it
 * invokes. position is never changed here, so a subclass must advance it. refresh reaches the
 * switcher only through the trigger passed to setListener, so it does nothing until one is set.
 */
package com.android.gxela.ui.widget;

import android.view.View;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;

/**
 * Feeds an AnimeViewSwitcher: the item layout, the in and out animations (0 for none), the time
 * between switches (0 for the switcher's default) and the items.
 */
public abstract class SwitcherAdapter {

    @LayoutRes
    public int layoutId;

    @AnimRes
    public int inAnimationRes;

    @AnimRes
    public int outAnimationRes;

    public long interval;

    /**
     * The index of the item that the next shown view binds.
     */
    protected int position;

    /**
     * Null until setListener is called, which is why refresh checks it.
     */
    private AnimeViewSwitcher.AutoSwitchTrigger listener;

    public abstract int count();

    /**
     * Once for each view the switcher creates from layoutId.
     */
    public abstract void bindView(View view);

    /**
     * Each time the view is about to be shown.
     */
    public abstract void onViewShown(View view);

    public void setListener(AnimeViewSwitcher.AutoSwitchTrigger listener) {
        this.listener = listener;
    }

    /**
     * After the items change: shows the next one now and restarts the cycle.
     */
    public void refresh() {
        // Without a listener the call is silently dropped, so items changed before a switcher is
        // attached show only when it first binds.
        if (listener != null) {
            listener.restartCycle();
        }
    }
}
