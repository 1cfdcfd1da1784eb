/*
 * Binds fragment_img_banner_item, a FrameLayout root holding one image view, so callers reach the
 * image as bannerContentImg. inflate inflates the layout and hands the root to bind, which looks
 * up that one required child and throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.gxela.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImgBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bannerContentImg;

  private FragmentImgBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bannerContentImg) {
    this.rootView = rootView;
    this.bannerContentImg = bannerContentImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating unattached lets the root take layout params from it. Attaching
   * happens afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentImgBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_img_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgBannerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner_content_img;
      AppCompatImageView bannerContentImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerContentImg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout.
      return new FragmentImgBannerItemBinding((FrameLayout) rootView, bannerContentImg);
    }
    // With a single lookup, reaching here always means banner_content_img was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
