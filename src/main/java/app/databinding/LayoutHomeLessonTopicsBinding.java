/*
 * Binds the layout_home_lesson_topics layout: a ConstraintLayout root holding a LinearLayout
 * lessonTopicsViewAllBtn, a RecyclerView topicsList and a TextView topicsTitleTv. inflate builds
 * the tree and passes its root to bind, which resolves those ids in that order and throws on the
 * first one missing, so a returned binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class LayoutHomeLessonTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lessonTopicsViewAllBtn;

  @NonNull
  public final RecyclerView topicsList;

  @NonNull
  public final TextView topicsTitleTv;

  /**
   * Private so that instances come only from bind, after all three views are checked.
   */
  private LayoutHomeLessonTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lessonTopicsViewAllBtn, @NonNull RecyclerView topicsList,
      @NonNull TextView topicsTitleTv) {
    this.rootView = rootView;
    this.lessonTopicsViewAllBtn = lessonTopicsViewAllBtn;
    this.topicsList = topicsList;
    this.topicsTitleTv = topicsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLessonTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLessonTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; parent only shapes layout params until
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_lesson_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLessonTopicsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout lessonTopicsViewAllBtn = ViewBindings.findChildViewById(rootView, R.id.lesson_topics_view_all_btn);
      if (lessonTopicsViewAllBtn == null) {
        id = R.id.lesson_topics_view_all_btn;
        break missingId;
      }

      // Checked after the view-all view: if both are missing, the message names
      // lesson_topics_view_all_btn.
      RecyclerView topicsList = ViewBindings.findChildViewById(rootView, R.id.topics_list);
      if (topicsList == null) {
        id = R.id.topics_list;
        break missingId;
      }

      TextView topicsTitleTv = ViewBindings.findChildViewById(rootView, R.id.topics_title_tv);
      if (topicsTitleTv == null) {
        id = R.id.topics_title_tv;
        break missingId;
      }

      return new LayoutHomeLessonTopicsBinding((ConstraintLayout) rootView,
          lessonTopicsViewAllBtn, topicsList, topicsTitleTv);
    }
    // Example: with only topics_title_tv absent, id is R.id.topics_title_tv and its full resource
    // name follows the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
