package com.android.gxela.testing;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the platform's own ViewAnimator run (named in robolectric.properties, so every test uses
 * it). Robolectric's ShadowViewAnimator keeps a displayed index of its own that
 * ViewSwitcher.getNextView never reads, so the home notice ticker would bind one child and show
 * the other.
 */
@Implements(ViewAnimator.class)
public class FrameworkViewAnimator extends ShadowViewGroup {
}
