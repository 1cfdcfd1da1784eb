/*
 * Binds the layout_home_action_bar layout, whose root is itself a FitSystemToolBar holding two
 * ImageButtons, scanBtn and searchBtn. inflate builds the tree and bind looks up scan_btn then
 * search_btn, throwing with the first missing id's resource name; a binding exists only when both
 * buttons are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;
import com.android.gxela.ui.widget.FitSystemToolBar;

public final class LayoutHomeActionBarBinding implements ViewBinding {
  @NonNull
  private final FitSystemToolBar rootView;

  @NonNull
  public final ImageButton scanBtn;

  @NonNull
  public final ImageButton searchBtn;

  private LayoutHomeActionBarBinding(@NonNull FitSystemToolBar rootView,
      @NonNull ImageButton scanBtn, @NonNull ImageButton searchBtn) {
    this.rootView = rootView;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public FitSystemToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the toolbar root rather than parent; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_home_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActionBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      ImageButton scanBtn = ViewBindings.findChildViewById(rootView, R.id.scan_btn);
      if (scanBtn == null) {
        id = R.id.scan_btn;
        break missingId;
      }

      // Reached only after scan_btn was found, so a missing search_btn is reported only when
      // scan_btn is present.
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, R.id.search_btn);
      if (searchBtn == null) {
        id = R.id.search_btn;
        break missingId;
      }

      // The root cast requires the layout's top element to be a FitSystemToolBar.
      return new LayoutHomeActionBarBinding((FitSystemToolBar) rootView, scanBtn, searchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
