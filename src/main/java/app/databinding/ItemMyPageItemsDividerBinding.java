/*
 * Wraps the item_my_page_items_divider layout, whose only exposed view is its FrameLayout root; no
 * children are looked up. inflate builds it, and bind just checks rootView and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemMyPageItemsDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMyPageItemsDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPageItemsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPageItemsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_page_items_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPageItemsDividerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what rejects a null root. It throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemMyPageItemsDividerBinding((FrameLayout) rootView);
  }
}
