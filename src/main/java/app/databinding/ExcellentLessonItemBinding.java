/*
 * Inflates the item_excellent_lesson layout and wraps its root with typed references to a cover
 * image, a rating bar and two text views. Both inflate overloads end in bind, which looks up each
 * required child by id and passes them to the private constructor, so every instance holds all
 * four views. A missing child makes bind throw instead of returning a partial object.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ExcellentLessonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lessonCover;

  @NonNull
  public final AndRatingBar lessonScore;

  @NonNull
  public final TextView lessonTitleTv;

  @NonNull
  public final TextView updateTimeTv;

  private ExcellentLessonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lessonCover, @NonNull AndRatingBar lessonScore,
      @NonNull TextView lessonTitleTv, @NonNull TextView updateTimeTv) {
    this.rootView = rootView;
    this.lessonCover = lessonCover;
    this.lessonScore = lessonScore;
    this.lessonTitleTv = lessonTitleTv;
    this.updateTimeTv = updateTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcellentLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcellentLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and false
    // keeps the layout's own root as the result. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_excellent_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcellentLessonItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lesson_cover;
      AppCompatImageView lessonCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lessonCover == null) {
        break missingId;
      }

      id = R.id.lesson_score;
      AndRatingBar lessonScore = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (lessonScore == null) {
        break missingId;
      }

      id = R.id.lesson_title_tv;
      TextView lessonTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleTv == null) {
        break missingId;
      }

      id = R.id.update_time_tv;
      TextView updateTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTv == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's ConstraintLayout root; any other view
      // type throws ClassCastException.
      return new ExcellentLessonItemBinding((ConstraintLayout) rootView, lessonCover, lessonScore,
          lessonTitleTv, updateTimeTv);
    }
    // Reached only by a break, so id still holds the lookup that failed. If both lesson_score and
    // update_time_tv are absent, the checks stop at lesson_score and that name is reported, in the
    // form package:id/lesson_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
