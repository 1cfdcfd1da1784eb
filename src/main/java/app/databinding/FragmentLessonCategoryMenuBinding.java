/*
 * Binds fragment_lesson_category_menu, a ConstraintLayout holding two RecyclerViews kept as
 * categoryList and categorySubList. Instances come from inflate, which inflates and then binds, or
 * from bind on an existing root. bind returns a binding only when both lists exist; otherwise it
 * throws NullPointerException naming the absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLessonCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView categorySubList;

  private FragmentLessonCategoryMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView categorySubList) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.categorySubList = categorySubList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout attributes get no params from one and the
   * caller attaches it.
   */
  @NonNull
  public static FragmentLessonCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonCategoryMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.category_list;
      // A view found under this id but not a RecyclerView fails at the cast with
      // ClassCastException.
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_sub_list;
      RecyclerView categorySubList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categorySubList == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentLessonCategoryMenuBinding((ConstraintLayout) rootView, categoryList,
          categorySubList);
    }
    // category_list is checked first, so if both lists are absent the message names category_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
