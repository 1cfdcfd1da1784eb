/*
 * Binds the layout_lesson_detail_related_lessons layout to typed fields for a button, a
 * RecyclerView and a title. The inflate overloads feed bind, which resolves the three children by
 * id in a fixed order. It then calls the private constructor with the ConstraintLayout root. The
 * binding only holds references and sets no adapter or listener on the list or button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RelatedLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allRelatedLessonBtn;

  @NonNull
  public final RecyclerView relatedLessonList;

  @NonNull
  public final TextView relatedLessonTitle;

  private RelatedLessonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allRelatedLessonBtn, @NonNull RecyclerView relatedLessonList,
      @NonNull TextView relatedLessonTitle) {
    this.rootView = rootView;
    this.allRelatedLessonBtn = allRelatedLessonBtn;
    this.relatedLessonList = relatedLessonList;
    this.relatedLessonTitle = relatedLessonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, with no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs. Attaching is done separately when requested.
    View root = inflater.inflate(R.layout.layout_lesson_detail_related_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedLessonsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_related_lesson_btn;
      AppCompatButton allRelatedLessonBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (allRelatedLessonBtn == null) {
        break missingId;
      }

      id = R.id.related_lesson_list;
      RecyclerView relatedLessonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relatedLessonList == null) {
        break missingId;
      }

      id = R.id.related_lesson_title;
      TextView relatedLessonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedLessonTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root cast requires a ConstraintLayout.
      return new RelatedLessonsBinding((ConstraintLayout) rootView, allRelatedLessonBtn,
          relatedLessonList, relatedLessonTitle);
    }
    // id names the first absent view. If all three are missing, all_related_lesson_btn is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
