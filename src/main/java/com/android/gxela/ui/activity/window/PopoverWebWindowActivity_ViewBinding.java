/*
 * Looks up the required web view under the root and stores it in PopoverWebWindowActivity's field;
 * unbind later clears that field. There are no listeners, so only the activity reference is held
 * here, and a second unbind throws.
 */
package com.android.gxela.ui.activity.window;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.tencent.smtt.sdk.WebView;

public class PopoverWebWindowActivity_ViewBinding implements Unbinder {
    private PopoverWebWindowActivity activity;

    @UiThread
    public PopoverWebWindowActivity_ViewBinding(PopoverWebWindowActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PopoverWebWindowActivity_ViewBinding(PopoverWebWindowActivity activity, View rootView) {
        this.activity = activity;

        // Throws IllegalStateException if the webview id is missing or the view is not the
        // com.tencent.smtt.sdk WebView class.
        activity.mWebView = Utils.findRequiredViewAsType(rootView, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PopoverWebWindowActivity target = this.activity;
        if (target == null) {
            // Null means unbind already ran once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.mWebView = null;
    }
}
