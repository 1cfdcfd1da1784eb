/*
 * Binds layout_lesson_detail_brief, a ConstraintLayout with two TextViews kept as
 * lessonIntroContentTv and lessonIntroTitleTv. inflate inflates the layout, optionally adds it to
 * a parent, and passes the root to bind. bind returns a binding only when both text views are
 * found; otherwise it throws naming the absent id.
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

public final class LayoutLessonDetailBriefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonIntroContentTv;

  @NonNull
  public final TextView lessonIntroTitleTv;

  /**
   * Private; bind checks both text views for null before calling it.
   */
  private LayoutLessonDetailBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lessonIntroContentTv, @NonNull TextView lessonIntroTitleTv) {
    this.rootView = rootView;
    this.lessonIntroContentTv = lessonIntroContentTv;
    this.lessonIntroTitleTv = lessonIntroTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonDetailBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonDetailBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached with a parent still lets the root take its layout params from that
    // parent.
    View root = inflater.inflate(R.layout.layout_lesson_detail_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonDetailBriefBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lesson_intro_content_tv;
      // The content view is looked up before the title, so that order decides which id is reported
      // when both are absent.
      TextView lessonIntroContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonIntroContentTv == null) {
        break missingId;
      }

      id = R.id.lesson_intro_title_tv;
      TextView lessonIntroTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonIntroTitleTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new LayoutLessonDetailBriefBinding((ConstraintLayout) rootView, lessonIntroContentTv,
          lessonIntroTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name, which is then added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
