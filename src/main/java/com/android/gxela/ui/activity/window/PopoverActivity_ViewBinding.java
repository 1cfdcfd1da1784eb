/*
 * Binds PopoverActivity's image and cancel button to their click handlers. The constructor looks
 * up both required views under the root, writes only the image into an activity field, and
 * attaches debounced listeners that call imageClickListener and cancelListener. Both views are
 * kept here so unbind can detach their listeners after clearing the activity's image field. A
 * second unbind throws.
 */
package com.android.gxela.ui.activity.window;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class PopoverActivity_ViewBinding implements Unbinder {
    private PopoverActivity activity;
    private View imageView;
    private View cancelBtnView;

    @UiThread
    public PopoverActivity_ViewBinding(PopoverActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PopoverActivity_ViewBinding(final PopoverActivity activity, View rootView) {
        this.activity = activity;

        View view;
        // Throws IllegalStateException if the image id is absent or the view is not an
        // AppCompatImageView.
        view = Utils.findRequiredView(rootView, R.id.image, "field 'mImage' and method 'imageClickListener'");
        activity.mImage = Utils.castView(view, R.id.image, "field 'mImage'", AppCompatImageView.class);
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.imageClickListener(v);
            }
        });
        // Cancel has no activity field. Only its handler is bound, and the view is kept for
        // unbind.
        view = Utils.findRequiredView(rootView, R.id.cancel_btn, "method 'cancelListener'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.cancelListener(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PopoverActivity target = this.activity;
        if (target == null) {
            // A null activity means bindings were already cleared. The exception replaces a null
            // dereference on the view fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.mImage = null;

        // Detaching the listeners drops the anonymous handlers, which captured the activity.
        this.imageView.setOnClickListener(null);
        this.imageView = null;
        this.cancelBtnView.setOnClickListener(null);
        this.cancelBtnView = null;
    }
}
