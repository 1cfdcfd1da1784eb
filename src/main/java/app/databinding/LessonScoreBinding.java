/*
 * Binds the layout_lesson_detail_score layout to typed fields: a rating bar, a praise image
 * button, a rating text view and two count text views. The inflate overloads create the view and
 * pass it to bind. bind resolves each child by id, stops at the first one absent and reports it by
 * resource name. Only when all five are found does it call the private constructor, so the fields
 * are never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.gxela.R;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LessonScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndRatingBar lessonScore;

  @NonNull
  public final AppCompatImageButton praiseBtn;

  @NonNull
  public final TextView praisePersonCountTv;

  /**
   * Declared as TextView although named as a button; bind casts the rating_btn view to TextView,
   * so that id must point to a TextView or a subclass.
   */
  @NonNull
  public final TextView ratingBtn;

  @NonNull
  public final TextView scorePersonCountTv;

  private LessonScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndRatingBar lessonScore, @NonNull AppCompatImageButton praiseBtn,
      @NonNull TextView praisePersonCountTv, @NonNull TextView ratingBtn,
      @NonNull TextView scorePersonCountTv) {
    this.rootView = rootView;
    this.lessonScore = lessonScore;
    this.praiseBtn = praiseBtn;
    this.praisePersonCountTv = praisePersonCountTv;
    this.ratingBtn = ratingBtn;
    this.scorePersonCountTv = scorePersonCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's root rather than parent. parent
    // is used only for layout params and is added to afterwards if asked.
    View root = inflater.inflate(R.layout.layout_lesson_detail_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonScoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lesson_score;
      AndRatingBar lessonScore = (AndRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (lessonScore == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      AppCompatImageButton praiseBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (praiseBtn == null) {
        break missingId;
      }

      id = R.id.praise_person_count_tv;
      TextView praisePersonCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (praisePersonCountTv == null) {
        break missingId;
      }

      id = R.id.rating_btn;
      TextView ratingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBtn == null) {
        break missingId;
      }

      id = R.id.score_person_count_tv;
      TextView scorePersonCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scorePersonCountTv == null) {
        break missingId;
      }

      return new LessonScoreBinding((ConstraintLayout) rootView, lessonScore, praiseBtn,
          praisePersonCountTv, ratingBtn, scorePersonCountTv);
    }
    // Runs only after a break. For example, if praise_btn is found but praise_person_count_tv is
    // not, id holds praise_person_count_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
