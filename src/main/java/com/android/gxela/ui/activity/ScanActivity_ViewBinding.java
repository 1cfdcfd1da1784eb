/*
 * Binds ScanActivity by attaching a debounced click listener to the back button that calls
 * backListener; the activity receives no view fields. The button is held here only so unbind() can
 * detach its listener, and unbind() throws on a second call because target is already null.
 */
package com.android.gxela.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View backBtn;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks back_btn.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backListener'");
    backBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backBtn.setOnClickListener(null);
    backBtn = null;
  }
}
