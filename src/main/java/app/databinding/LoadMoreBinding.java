/*
 * Binds the layout_list_load_more layout to typed fields. Its RelativeLayout root holds three text
 * views and a nested RelativeLayout. inflate makes the view and passes it to bind, which looks the
 * four children up in order and builds the binding only when each is found. Otherwise it throws,
 * naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadCompleteTv;

  @NonNull
  public final TextView loadEndTv;

  @NonNull
  public final TextView loadMoreTitle;

  /**
   * A nested container under loading_view, separate from the root even though both are
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loadingView;

  private LoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadCompleteTv,
      @NonNull TextView loadEndTv, @NonNull TextView loadMoreTitle,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadCompleteTv = loadCompleteTv;
    this.loadEndTv = loadEndTv;
    this.loadMoreTitle = loadMoreTitle;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_complete_tv;
      TextView loadCompleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteTv == null) {
        break missingId;
      }

      id = R.id.load_end_tv;
      TextView loadEndTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadEndTv == null) {
        break missingId;
      }

      id = R.id.load_more_title;
      TextView loadMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTitle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Both rootView and the loading_view child must be RelativeLayout, or the casts here and
      // above throw ClassCastException.
      return new LoadMoreBinding((RelativeLayout) rootView, loadCompleteTv, loadEndTv,
          loadMoreTitle, loadingView);
    }
    // id holds the failing lookup. For example, with load_end_tv missing, the block is left after
    // two lookups and load_end_tv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
