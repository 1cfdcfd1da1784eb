/*
 * Binds fragment_related_lesson, a ConstraintLayout holding a close button, a divider, a lesson
 * list and a title. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds the four children in order and throws NullPointerException on the first
 * one missing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRelatedLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeRelatedFragmentBtn;

  /**
   * Typed as plain View, so bind does not cast it and any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Uses the same lesson_list id as FragmentLessonListBinding, but the lookup searches only under
   * this binding's own root.
   */
  @NonNull
  public final RecyclerView lessonList;

  @NonNull
  public final TextView relateFragmentTitle;

  private FragmentRelatedLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeRelatedFragmentBtn, @NonNull View divider,
      @NonNull RecyclerView lessonList, @NonNull TextView relateFragmentTitle) {
    this.rootView = rootView;
    this.closeRelatedFragmentBtn = closeRelatedFragmentBtn;
    this.divider = divider;
    this.lessonList = lessonList;
    this.relateFragmentTitle = relateFragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching, if asked for, happens next with addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_related_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedLessonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close_related_fragment_btn;
      AppCompatImageButton closeRelatedFragmentBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeRelatedFragmentBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, so only absence can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lesson_list;
      RecyclerView lessonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lessonList == null) {
        break missingId;
      }

      id = R.id.relate_fragment_title;
      TextView relateFragmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relateFragmentTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentRelatedLessonBinding((ConstraintLayout) rootView,
          closeRelatedFragmentBtn, divider, lessonList, relateFragmentTitle);
    }
    // id still holds the lookup that failed; if the close button and the title were both missing,
    // the message names close_related_fragment_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
