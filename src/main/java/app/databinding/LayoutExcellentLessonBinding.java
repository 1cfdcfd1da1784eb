/*
 * Binds the layout_excellent_lesson layout: a ConstraintLayout root holding a RecyclerView
 * excellentLessonList, a TextView excellentLessonTitleTv and a LinearLayout
 * excellentLessonViewAllBtn. inflate builds the tree and hands the root to bind, which resolves
 * the three children by id in a fixed order and throws on the first one missing, so every field of
 * a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class LayoutExcellentLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView excellentLessonList;

  @NonNull
  public final TextView excellentLessonTitleTv;

  @NonNull
  public final LinearLayout excellentLessonViewAllBtn;

  /**
   * Private; the only caller is bind, after all three lookups have succeeded.
   */
  private LayoutExcellentLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView excellentLessonList, @NonNull TextView excellentLessonTitleTv,
      @NonNull LinearLayout excellentLessonViewAllBtn) {
    this.rootView = rootView;
    this.excellentLessonList = excellentLessonList;
    this.excellentLessonTitleTv = excellentLessonTitleTv;
    this.excellentLessonViewAllBtn = excellentLessonViewAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExcellentLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExcellentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the layout root instead of parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_excellent_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExcellentLessonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView excellentLessonList = ViewBindings.findChildViewById(rootView, R.id.excellent_lesson_list);
      if (excellentLessonList == null) {
        id = R.id.excellent_lesson_list;
        break missingId;
      }

      TextView excellentLessonTitleTv = ViewBindings.findChildViewById(rootView, R.id.excellent_lesson_title_tv);
      if (excellentLessonTitleTv == null) {
        id = R.id.excellent_lesson_title_tv;
        break missingId;
      }

      // This view is typed as LinearLayout, so a view of an unrelated class under this id fails
      // the assignment with ClassCastException.
      LinearLayout excellentLessonViewAllBtn = ViewBindings.findChildViewById(rootView, R.id.excellent_lesson_view_all_btn);
      if (excellentLessonViewAllBtn == null) {
        id = R.id.excellent_lesson_view_all_btn;
        break missingId;
      }

      return new LayoutExcellentLessonBinding((ConstraintLayout) rootView, excellentLessonList,
          excellentLessonTitleTv, excellentLessonViewAllBtn);
    }
    // Example: list and title found but excellent_lesson_view_all_btn absent gives id =
    // R.id.excellent_lesson_view_all_btn, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
