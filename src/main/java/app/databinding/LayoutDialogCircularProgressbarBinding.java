/*
 * Binds the layout_dialog_circular_progressbar layout, a RelativeLayout root containing a text
 * view and a ProgressBar. inflate builds the tree and bind looks up content_tv and then
 * progress_bar, stopping at the first id not found and throwing with its resource name; a binding
 * is built only when both are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class LayoutDialogCircularProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutDialogCircularProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contentTv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCircularProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCircularProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the layout root; attaching happens below and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_circular_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCircularProgressbarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        id = R.id.content_tv;
        break missingId;
      }

      // Checked after content_tv, so if both are missing the exception names content_tv only.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      // Both views are non-null here; the root must be a RelativeLayout or the cast throws.
      return new LayoutDialogCircularProgressbarBinding((RelativeLayout) rootView, contentTv,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
