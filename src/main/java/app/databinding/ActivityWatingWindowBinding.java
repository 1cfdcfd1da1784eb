/*
 * Wraps the root view of the activity_wating_window layout in a typed holder. Both inflate
 * overloads build the tree and pass it to bind, which checks it for null and casts it to
 * ConstraintLayout; no child views are looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.gxela.R;

public final class ActivityWatingWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWatingWindowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, while parent
    // still supplies layout params; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatingWindowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWatingWindowBinding((ConstraintLayout) rootView);
  }
}
