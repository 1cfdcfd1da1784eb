/*
 * Binds layout_lesson_detail_introduction, a ConstraintLayout with five TextViews for the learning
 * count, intro, tags, title and publish date. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds the five views in order and builds the binding
 * through the private constructor. On the first absent id it throws NullPointerException instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.gxela.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLessonDetailIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five children share the TextView type, so only the ids keep them apart; the lookups must
   * not mix them up.
   */
  @NonNull
  public final TextView learningCountTv;

  @NonNull
  public final TextView lessonIntroTv;

  @NonNull
  public final TextView lessonTagsTv;

  @NonNull
  public final TextView lessonTitleTv;

  @NonNull
  public final TextView publishDateTv;

  /**
   * Private; only bind creates instances, after every argument has passed its null check.
   */
  private LayoutLessonDetailIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learningCountTv, @NonNull TextView lessonIntroTv,
      @NonNull TextView lessonTagsTv, @NonNull TextView lessonTitleTv,
      @NonNull TextView publishDateTv) {
    this.rootView = rootView;
    this.learningCountTv = learningCountTv;
    this.lessonIntroTv = lessonIntroTv;
    this.lessonTagsTv = lessonTagsTv;
    this.lessonTitleTv = lessonTitleTv;
    this.publishDateTv = publishDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachment off lets the root take that parent's layout params. If
   * attachToParent is true, addView runs next and parent must be non-null.
   */
  @NonNull
  public static LayoutLessonDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lesson_detail_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonDetailIntroductionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.learning_count_tv;
      // A view found under this id but not a TextView fails at the cast rather than at the null
      // check.
      TextView learningCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learningCountTv == null) {
        break missingId;
      }

      id = R.id.lesson_intro_tv;
      TextView lessonIntroTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonIntroTv == null) {
        break missingId;
      }

      id = R.id.lesson_tags_tv;
      TextView lessonTagsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTagsTv == null) {
        break missingId;
      }

      id = R.id.lesson_title_tv;
      TextView lessonTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleTv == null) {
        break missingId;
      }

      id = R.id.publish_date_tv;
      TextView publishDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishDateTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new LayoutLessonDetailIntroductionBinding((ConstraintLayout) rootView, learningCountTv,
          lessonIntroTv, lessonTagsTv, lessonTitleTv, publishDateTv);
    }
    // Only the first absent id in lookup order is reported: with lesson_tags_tv and
    // publish_date_tv both missing, the message names lesson_tags_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
