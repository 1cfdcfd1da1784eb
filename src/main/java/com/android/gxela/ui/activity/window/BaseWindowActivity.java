/*
 * Closes window activities on a tap that reaches the activity itself. A touch that any view of the
 * window consumes never gets here.
 */
package com.android.gxela.ui.activity.window;

import android.view.MotionEvent;

import com.android.gxela.ui.BaseActivity;

/**
 * A window shown over the current screen (alert, popover, waiting). A touch that no view of the
 * window takes is outside its content, and closes it when touchDismissEnabled is set.
 */
public abstract class BaseWindowActivity extends BaseActivity {

	protected boolean touchDismissEnabled;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Finishing on ACTION_UP rather than on the press waits for the whole tap before closing.
		if (touchDismissEnabled && event.getAction() == MotionEvent.ACTION_UP) {
			finish();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
