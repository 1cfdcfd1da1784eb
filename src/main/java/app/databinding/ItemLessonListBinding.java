/*
 * Wraps the item_lesson_list layout, a ConstraintLayout holding a lesson image, a rating bar, five
 * text views and a progress icon. It offers inflate, which builds the tree and passes it on, and
 * bind, which requires all eight children and throws on the first one it cannot find. The rating
 * bar is an AndRatingBar widget from an external library. So this class needs that library present
 * and the layout must declare that exact class.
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

import com.android.gxela.R;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLessonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learningCountTv;

  @NonNull
  public final TextView lessonDurationTv;

  @NonNull
  public final AppCompatImageView lessonImg;

  @NonNull
  public final AndRatingBar lessonScore;

  @NonNull
  public final TextView lessonTeacherTv;

  @NonNull
  public final TextView lessonTitleTv;

  @NonNull
  public final AppCompatImageView studyProcessIcon;

  @NonNull
  public final TextView studyProcessTv;

  private ItemLessonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learningCountTv, @NonNull TextView lessonDurationTv,
      @NonNull AppCompatImageView lessonImg, @NonNull AndRatingBar lessonScore,
      @NonNull TextView lessonTeacherTv, @NonNull TextView lessonTitleTv,
      @NonNull AppCompatImageView studyProcessIcon, @NonNull TextView studyProcessTv) {
    this.rootView = rootView;
    this.learningCountTv = learningCountTv;
    this.lessonDurationTv = lessonDurationTv;
    this.lessonImg = lessonImg;
    this.lessonScore = lessonScore;
    this.lessonTeacherTv = lessonTeacherTv;
    this.lessonTitleTv = lessonTitleTv;
    this.studyProcessIcon = studyProcessIcon;
    this.studyProcessTv = studyProcessTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root still gets layout parameters built from that parent even
    // though it is not attached. This matters for how the row is sized when placed in a container
    // later.
    View root = inflater.inflate(R.layout.item_lesson_list, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Children are checked in this order and bind stops at the first null. If learning_count_tv
      // and study_process_tv are both absent, the message names only learning_count_tv.
      id = R.id.learning_count_tv;
      TextView learningCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learningCountTv == null) {
        break missingId;
      }

      id = R.id.lesson_duration_tv;
      TextView lessonDurationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonDurationTv == null) {
        break missingId;
      }

      id = R.id.lesson_img;
      AppCompatImageView lessonImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lessonImg == null) {
        break missingId;
      }

      id = R.id.lesson_score;
      // A view with this id that is not an AndRatingBar throws ClassCastException, not the
      // missing-view error.
      AndRatingBar lessonScore = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (lessonScore == null) {
        break missingId;
      }

      id = R.id.lesson_teacher_tv;
      TextView lessonTeacherTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTeacherTv == null) {
        break missingId;
      }

      id = R.id.lesson_title_tv;
      TextView lessonTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleTv == null) {
        break missingId;
      }

      id = R.id.study_process_icon;
      AppCompatImageView studyProcessIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (studyProcessIcon == null) {
        break missingId;
      }

      id = R.id.study_process_tv;
      TextView studyProcessTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyProcessTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. Casting rootView throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ItemLessonListBinding((ConstraintLayout) rootView, learningCountTv,
          lessonDurationTv, lessonImg, lessonScore, lessonTeacherTv, lessonTitleTv,
          studyProcessIcon, studyProcessTv);
    }
    // id still holds the failed lookup's value here. getResourceName turns it into a readable full
    // name, and throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
