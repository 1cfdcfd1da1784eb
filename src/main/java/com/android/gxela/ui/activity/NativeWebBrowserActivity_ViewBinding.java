/*
 * Binds NativeWebBrowserActivity to its layout. The constructor stores the title text, web view
 * and loading progress bar in the activity, and makes the close button call closeListener with the
 * clicked view. The close button itself is kept only here, so unbind() can remove its listener
 * after nulling the three activity fields. unbind() throws if called a second time.
 */
package com.android.gxela.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.tencent.smtt.sdk.WebView;

public class NativeWebBrowserActivity_ViewBinding implements Unbinder {
  private NativeWebBrowserActivity target;

  private View closeBtn;

  @UiThread
  public NativeWebBrowserActivity_ViewBinding(NativeWebBrowserActivity target) {
    // Looks ids up under the window decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativeWebBrowserActivity_ViewBinding(final NativeWebBrowserActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // Fails with IllegalStateException if the layout lacks the loading_progressbar id or the view
    // there is not a ProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mProgressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeListener'");
    closeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeWebBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mWebView = null;
    target.mProgressBar = null;

    closeBtn.setOnClickListener(null);
    closeBtn = null;
  }
}
