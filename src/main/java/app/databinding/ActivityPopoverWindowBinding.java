/*
 * Binds the popover window layout: a ConstraintLayout root holding a cancel image button, a
 * RelativeLayout for content and an image view. inflate produces the root and passes it to bind.
 * bind resolves the three children in order and throws with the resource name of the first one
 * absent, so every field of a built binding is a found view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class ActivityPopoverWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cancelBtn;

  /**
   * Typed as RelativeLayout, so the view under content_layout must be one, or a subclass, for the
   * cast in bind to succeed.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView image;

  private ActivityPopoverWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cancelBtn, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopoverWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lends layout params to the inflated root even when attachToParent is false.
   * With true, it must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPopoverWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popover_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopoverWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is cancel_btn, content_layout, image. When two are missing, the error names the
    // earlier one: content_layout when both it and image are absent.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatImageButton cancelBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ActivityPopoverWindowBinding((ConstraintLayout) rootView, cancelBtn, contentLayout,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
