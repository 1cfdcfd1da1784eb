/*
 * Shows an image popover loaded from the url in PopoverParams. Tapping the image opens the params'
 * route and closes the window, and the cancel handler only closes it. Style 1 passes the same
 * params to PopoverWebWindowActivity and finishes. Missing params or an empty url finish at once.
 * onResume uses the Handler created in onCreate to schedule an auto-dismiss when displayInterval
 * is positive, and onDestroy removes it.
 */
package com.android.gxela.ui.activity.window;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;
import com.android.gxela.data.route.params.PopoverParams;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.utils.StringUtils;
import com.squareup.picasso.Picasso;

import app.databinding.ActivityPopoverWindowBinding;

public class PopoverActivity extends BaseWindowActivity {

	private ActivityPopoverWindowBinding binding;
	private PopoverParams params;
	private Handler handler;
	/**
	 * Assigned once per instance, so later resumes do not post a second dismiss.
	 */
	private Runnable dismissTask;

	public void cancelListener(View view) {
		finish();
	}

	public void imageClickListener(View view) {
		RouteNavigator.getInstance().openRouteWithCallback(this, params.route, null);
		finish();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		params = getIntent().getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);

		// Both checks run before the layout is inflated, so the redirect and early-exit paths
		// never set any content.
		if (params != null && !StringUtils.isEmpty(params.url)) {
			// style 1: show the popover as a web page
			if (params.style == 1) {
				Intent intent = new Intent(this, PopoverWebWindowActivity.class);
				intent.putExtra(RouteNavigator.ROUTE_PARAMS_KEY, params);
				startActivity(intent);
				finish();
				return;
			}

		} else {
			finish();
			return;
		}

		binding = ActivityPopoverWindowBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		handler = new Handler();
		// Picasso shows the default image until the download finishes, and fit() sizes the bitmap
		// to the image view.
		Picasso.get().load(params.url).placeholder(R.drawable.default_img).fit().into(binding.image);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dismissTask != null) {
			// Removing the queued runnable keeps a pending finish from running after the activity
			// is destroyed.
			handler.removeCallbacks(dismissTask);
		}
	}

	@Override
	public void onRestoreInstanceState(@Nullable Bundle savedInstanceState,
	@Nullable PersistableBundle persistentState) {
		super.onRestoreInstanceState(savedInstanceState, persistentState);
		params = savedInstanceState.getParcelable(RouteNavigator.ROUTE_PARAMS_KEY);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// displayInterval is a postDelayed delay in milliseconds; 0 or below keeps the popover
		// open until it is dismissed. For example, 3000 closes the window about three seconds
		// after the first resume.
		if (params.displayInterval > 0) {
			// A later resume keeps the timer that is already set, so the delay counts from the
			// first resume and is not restarted.
			if (dismissTask != null) {
				return;
			}
			dismissTask = this::finish;
			handler.postDelayed(dismissTask, params.displayInterval);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
		outState.putParcelable(RouteNavigator.ROUTE_PARAMS_KEY, params);
	}
}
