/*
 * Fills CircularProgressDialog's progress bar and content text fields from the inflated dialog
 * view and nulls them on unbind. It reads the same ids that the dialog's @BindView annotations
 * name.
 */
package com.android.gxela.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class CircularProgressDialog_ViewBinding implements Unbinder {
  private CircularProgressDialog target;

  @UiThread
  public CircularProgressDialog_ViewBinding(CircularProgressDialog target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularProgressDialog target = this.target;
    // Guards against unbinding twice: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mContentTv = null;
  }
}
