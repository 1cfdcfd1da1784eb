/*
 * Connects AppWebBrowserActivity to its layout. The constructor looks up the title text view and
 * the web view by id and stores them in the activity's fields, and wires the back button so a
 * click calls the activity's closeListener. unbind() reverses this once: it nulls those fields and
 * detaches the click listener, and a second call throws.
 */
package com.android.gxela.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.tencent.smtt.sdk.WebView;

public class AppWebBrowserActivity_ViewBinding implements Unbinder {
  private AppWebBrowserActivity target;

  private View backBtn;

  @UiThread
  public AppWebBrowserActivity_ViewBinding(AppWebBrowserActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppWebBrowserActivity_ViewBinding(final AppWebBrowserActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'closeListener'");
    backBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppWebBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mWebView = null;

    backBtn.setOnClickListener(null);
    backBtn = null;
  }
}
