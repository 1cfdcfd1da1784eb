/*
 * Binds AlertActivity's dialog views. The constructor looks up six required views under the root
 * and writes each into an activity field. Confirm and cancel also get debounced click listeners
 * that call confirmListener and cancelListener. Only those two clickable views are kept here, so
 * unbind can detach their listeners after it clears all six activity fields. unbind throws if it
 * is called a second time.
 */
package com.android.gxela.ui.activity.window;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class AlertActivity_ViewBinding implements Unbinder {
    private AlertActivity activity;
    private View confirmBtnView;
    private View cancelBtnView;

    @UiThread
    public AlertActivity_ViewBinding(AlertActivity activity) {
        // Uses the window's decor view as the root. The content view must already be set, or the
        // required lookups throw IllegalStateException.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AlertActivity_ViewBinding(final AlertActivity activity, View rootView) {
        this.activity = activity;

        View view;
        // Each lookup throws IllegalStateException if its id is missing or its view does not match
        // the requested class.
        activity.mParentLayout = Utils.findRequiredViewAsType(rootView, R.id.alert_window_layout, "field 'mParentLayout'", ViewGroup.class);
        activity.mTitleTv = Utils.findRequiredViewAsType(rootView, R.id.title, "field 'mTitleTv'", TextView.class);
        activity.mContentTv = Utils.findRequiredViewAsType(rootView, R.id.content, "field 'mContentTv'", TextView.class);
        // One lookup serves both the typed field and the click listener. The same view is then
        // cast to AppCompatButton and stored for unbind.
        view = Utils.findRequiredView(rootView, R.id.confirm_btn, "field 'mConfirmBtn' and method 'confirmListener'");
        activity.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", AppCompatButton.class);
        confirmBtnView = view;
        // Debounced: a quick second tap, on this button or on cancel, is dropped until the main
        // thread has run the listener's re-enable post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.confirmListener(v);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.cancel_btn, "field 'mCancelBtn' and method 'cancelListener'");
        activity.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", AppCompatButton.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.cancelListener(v);
            }
        });
        // Stored as a plain View with no class check. Any view type with this id is accepted.
        activity.mBtnDivider = Utils.findRequiredView(rootView, R.id.btn_divider, "field 'mBtnDivider'");
    }

    @CallSuper
    @Override
    public void unbind() {
        AlertActivity target = this.activity;
        if (target == null) {
            // Guards against a second unbind, which would otherwise dereference the null view
            // fields below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.mParentLayout = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mConfirmBtn = null;
        target.mCancelBtn = null;
        target.mBtnDivider = null;

        // Removing each listener releases the anonymous handler that holds the activity.
        this.confirmBtnView.setOnClickListener(null);
        this.confirmBtnView = null;
        this.cancelBtnView.setOnClickListener(null);
        this.cancelBtnView = null;
    }
}
