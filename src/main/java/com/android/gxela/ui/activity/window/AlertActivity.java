/*
 * Shows a dialog-style window whose title, body text and button labels come from the AlertParams
 * in the launching intent, and runs an optional route when a button closes it. onCreate reads the
 * params and finishes at once when none were passed. The params also set the touchDismissEnabled
 * flag inherited from BaseWindowActivity. Both button handlers read the same params field, which
 * is also written to and read back from saved instance state under the route-params key.
 */
package com.android.gxela.ui.activity.window;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.AlertBinding;

import com.android.gxela.data.route.params.AlertParams;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.utils.StringUtils;

public class AlertActivity extends BaseWindowActivity {

	private AlertBinding binding;
	private AlertParams params;

	/**
	 * Bound as a click handler: it opens cancelRoute with no callback when one is set, then closes
	 * the window whether or not a route ran.
	 */
	public void cancelListener(View view) {
		if (params.cancelRoute != null) {
			RouteNavigator.getInstance().openRouteWithCallback(this, params.cancelRoute, null);
		}
		finish();
	}

	/**
	 * Same shape as cancelListener but with confirmRoute; both handlers rely on onCreate having
	 * set params.
	 */
	public void confirmListener(View view) {
		if (params.confirmRoute != null) {
			RouteNavigator.getInstance().openRouteWithCallback(this, params.confirmRoute, null);
		}
		finish();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = AlertBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		params = getIntent().getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
		if (params == null) {
			finish();
			return;
		}
		touchDismissEnabled = !params.disableTouchDismiss;

		// Each setText below runs only for a non-empty value, so empty or missing strings leave
		// the layout's default texts in place.
		if (!StringUtils.isEmpty(params.title)) {
			binding.titleView.setText(params.title);
		}

		if (!StringUtils.isEmpty(params.content)) {
			binding.contentView.setText(params.content);
		}

		if (!StringUtils.isEmpty(params.confirmTitle)) {
			binding.confirmButton.setText(params.confirmTitle);
		}

		// style 1: no cancel button
		if (params.style == 1) {
			// The divider is hidden too, so only the confirm button is left; any other style value
			// keeps both buttons and may relabel cancel.
			binding.cancelButton.setVisibility(View.GONE);
			binding.buttonDivider.setVisibility(View.GONE);
		} else {
			if (!StringUtils.isEmpty(params.cancelTitle)) {
				binding.cancelButton.setText(params.cancelTitle);
			}
		}
	}

	@Override
	public void onRestoreInstanceState(@Nullable Bundle savedInstanceState,
	@Nullable PersistableBundle persistentState) {
		super.onRestoreInstanceState(savedInstanceState, persistentState);
		params = savedInstanceState.getParcelable(RouteNavigator.ROUTE_PARAMS_KEY);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
		outState.putParcelable(RouteNavigator.ROUTE_PARAMS_KEY, params);
	}
}
