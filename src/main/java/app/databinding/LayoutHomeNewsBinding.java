/*
 * Binds the layout_home_news layout, a ConstraintLayout root holding a title TextView,
 * newsLayoutTitle, and a RecyclerView, newsList. inflate builds the tree and bind looks up the
 * title and then the list by id, throwing on the first absent one, so a binding holds both views
 * or is never created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class LayoutHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsLayoutTitle;

  @NonNull
  public final RecyclerView newsList;

  private LayoutHomeNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsLayoutTitle, @NonNull RecyclerView newsList) {
    this.rootView = rootView;
    this.newsLayoutTitle = newsLayoutTitle;
    this.newsList = newsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; a true attachToParent then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      TextView newsLayoutTitle = ViewBindings.findChildViewById(rootView, R.id.news_layout_title);
      if (newsLayoutTitle == null) {
        id = R.id.news_layout_title;
        break missingId;
      }

      // Checked second, so if the title is also missing only news_layout_title is reported.
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, R.id.news_list);
      if (newsList == null) {
        id = R.id.news_list;
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomeNewsBinding((ConstraintLayout) rootView, newsLayoutTitle, newsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
