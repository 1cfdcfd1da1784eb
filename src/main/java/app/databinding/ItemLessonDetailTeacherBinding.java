/*
 * Binds a teacher item in the lesson detail view: a ConstraintLayout root with the teacher's name,
 * title text and picture. Both inflate overloads read item_lesson_detail_teacher and end in bind.
 * bind resolves the three children in a fixed order and throws with the first missing id's
 * resource name, so a built binding never holds a null view.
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

public final class ItemLessonDetailTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonTeacherNameTv;

  @NonNull
  public final TextView lessonTeacherTitleTv;

  /**
   * Typed as AppCompatImageView, so the view under teacher_picture must be that class, or a
   * subclass, for bind's cast to pass.
   */
  @NonNull
  public final AppCompatImageView teacherPicture;

  private ItemLessonDetailTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lessonTeacherNameTv, @NonNull TextView lessonTeacherTitleTv,
      @NonNull AppCompatImageView teacherPicture) {
    this.rootView = rootView;
    this.lessonTeacherNameTv = lessonTeacherNameTv;
    this.lessonTeacherTitleTv = lessonTeacherTitleTv;
    this.teacherPicture = teacherPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemLessonDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_detail_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDetailTeacherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run name, title, then picture. Each sets id before searching, so a break leaves id
    // on the view that was not found.
    missingId: {
      id = R.id.lesson_teacher_name_tv;
      TextView lessonTeacherNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTeacherNameTv == null) {
        break missingId;
      }

      id = R.id.lesson_teacher_title_tv;
      TextView lessonTeacherTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTeacherTitleTv == null) {
        break missingId;
      }

      id = R.id.teacher_picture;
      AppCompatImageView teacherPicture = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherPicture == null) {
        break missingId;
      }

      return new ItemLessonDetailTeacherBinding((ConstraintLayout) rootView, lessonTeacherNameTv,
          lessonTeacherTitleTv, teacherPicture);
    }
    // Runs only after a break, turning the remembered int id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
