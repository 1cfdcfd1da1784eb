/*
 * Binds layout_lesson_detail_lesson_status, a LinearLayout root holding a clickable container and
 * a status TextView. inflate inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind finds both children by id and throws NullPointerException naming the first
 * one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLessonDetailLessonStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a button, so click handling attaches to the whole container.
   */
  @NonNull
  public final LinearLayout selectLessonBtn;

  @NonNull
  public final TextView studyStatusTv;

  /**
   * Private; bind has already checked both children for null.
   */
  private LayoutLessonDetailLessonStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectLessonBtn, @NonNull TextView studyStatusTv) {
    this.rootView = rootView;
    this.selectLessonBtn = selectLessonBtn;
    this.studyStatusTv = studyStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonDetailLessonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonDetailLessonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent is needed only when attachToParent asks for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_lesson_detail_lesson_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonDetailLessonStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.select_lesson_btn;
      // A select_lesson_btn that is not a LinearLayout fails here with ClassCastException.
      LinearLayout selectLessonBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectLessonBtn == null) {
        break missingId;
      }

      id = R.id.study_status_tv;
      TextView studyStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyStatusTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new LayoutLessonDetailLessonStatusBinding((LinearLayout) rootView, selectLessonBtn,
          studyStatusTv);
    }
    // select_lesson_btn is checked first, so it is the id named when both children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
