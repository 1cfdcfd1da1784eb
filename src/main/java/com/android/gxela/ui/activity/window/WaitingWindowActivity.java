/*
 * Shows a waiting window that any Context can start. A WaitingWindowBackEvent posted on EventBus
 * closes it, and it can ignore the back button. startWithBack passes canBack as an intent extra
 * that onCreate reads, and start is the same call with back allowed.
 */
package com.android.gxela.ui.activity.window;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.android.gxela.R;
import com.android.gxela.data.eventbus.WaitingWindowBackEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitingWindowActivity extends BaseWindowActivity {

	private boolean canBack = true;

	public static void start(Context context) {
		startWithBack(context, true);
	}

	public static void startWithBack(Context context, boolean canBack) {
		Intent intent = new Intent(context, WaitingWindowActivity.class);
		// NEW_TASK lets a Context that is not an activity start this window.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("canBack", canBack);
		context.startActivity(intent);
	}

	/**
	 * Runs on the main thread, and only once registerEventBus in onCreate has registered this
	 * instance.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void backEvent(WaitingWindowBackEvent event) {
		finish();
	}

	@Override
	public void onBackPressed() {
		if (canBack)
			super.onBackPressed();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wating_window);
		registerEventBus();

		// A missing extra means true, matching start.
		canBack = getIntent().getBooleanExtra("canBack", true);
	}
}
