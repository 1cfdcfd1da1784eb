/*
 * Binds a related-lesson item in the lesson detail view: a ConstraintLayout root with a cover
 * image, a duration text and a title text. inflate reads item_lesson_detail_related_lessons and
 * hands the root to bind, which finds the three children in order. The binding is built only if
 * all exist; otherwise bind throws with the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class ItemLessonDetailRelatedLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lessonCover;

  @NonNull
  public final TextView lessonDurationTv;

  @NonNull
  public final TextView lessonTitleTv;

  private ItemLessonDetailRelatedLessonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lessonCover, @NonNull TextView lessonDurationTv,
      @NonNull TextView lessonTitleTv) {
    this.rootView = rootView;
    this.lessonCover = lessonCover;
    this.lessonDurationTv = lessonDurationTv;
    this.lessonTitleTv = lessonTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonDetailRelatedLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is added with addView after
   * inflation, so the method returns the item's own root instead of the parent the inflater would
   * return.
   */
  @NonNull
  public static ItemLessonDetailRelatedLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_detail_related_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDetailRelatedLessonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If lesson_cover is found but lesson_duration_tv is not, id is left as
    // R.id.lesson_duration_tv. The title lookup is then skipped, and the throw below names the
    // duration view.
    missingId: {
      id = R.id.lesson_cover;
      AppCompatImageView lessonCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lessonCover == null) {
        break missingId;
      }

      id = R.id.lesson_duration_tv;
      TextView lessonDurationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonDurationTv == null) {
        break missingId;
      }

      id = R.id.lesson_title_tv;
      TextView lessonTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all three lookups succeed.
      return new ItemLessonDetailRelatedLessonsBinding((ConstraintLayout) rootView, lessonCover,
          lessonDurationTv, lessonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
