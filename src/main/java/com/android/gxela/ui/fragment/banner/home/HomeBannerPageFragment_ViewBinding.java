/*
 * Connects a HomeBannerPageFragment to its layout. A single lookup of banner_content_img fills the
 * fragment's mContentImgView field and also sends debounced clicks to onImgClicked. unbind clears
 * the field and detaches the listener, and it throws if the instance was already unbound.
 */
package com.android.gxela.ui.fragment.banner.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class HomeBannerPageFragment_ViewBinding implements Unbinder {
  private HomeBannerPageFragment target;

  /**
   * Holds the same view as mContentImgView, so that unbind can still remove the listener after the
   * fragment's field is cleared.
   */
  private View bannerContentImg;

  @UiThread
  public HomeBannerPageFragment_ViewBinding(final HomeBannerPageFragment target, View source) {
    this.target = target;

    View view;
    // This one required lookup serves both the field and the click handler. castView then fails if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.banner_content_img, "field 'mContentImgView' and method 'onImgClicked'");
    target.mContentImgView = Utils.castView(view, R.id.banner_content_img, "field 'mContentImgView'", ImageView.class);
    bannerContentImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentImgView = null;

    bannerContentImg.setOnClickListener(null);
    bannerContentImg = null;
  }
}
