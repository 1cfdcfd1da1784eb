/*
 * Binds MainActivity's bottom navigation view and ViewPager2 into its fields by id, with no click
 * handlers. unbind() clears both fields once and throws IllegalStateException if called again,
 * since target is nulled on the first call.
 */
package com.android.gxela.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", BottomNavigationView.class);
    // Each lookup throws if the id is missing under source or the view is not the expected class.
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavView = null;
    target.mViewPage = null;
  }
}
