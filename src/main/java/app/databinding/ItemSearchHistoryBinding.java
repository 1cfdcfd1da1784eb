/*
 * Binds the item_search_history layout, a ConstraintLayout root with one TextView,
 * searchHistoryKey. inflate creates the tree and bind resolves the TextView by id, throwing when
 * it is absent, so a binding always carries both the root and that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchHistoryKey;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchHistoryKey) {
    this.rootView = rootView;
    this.searchHistoryKey = searchHistoryKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root while parent still provides
    // layout params; addView then attaches on request and needs parent non-null.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      TextView searchHistoryKey = ViewBindings.findChildViewById(rootView, R.id.search_history_key);
      if (searchHistoryKey == null) {
        id = R.id.search_history_key;
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, searchHistoryKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
