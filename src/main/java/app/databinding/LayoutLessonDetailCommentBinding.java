/*
 * Binds layout_lesson_detail_comment, whose LinearLayout root holds a comment button, a comment
 * list and an empty-state text view. inflate inflates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind finds three children by id; the fourth field, commentContainer,
 * needs no lookup. The first absent id raises NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.layout_lesson_detail_comment. commentContainer and the value of getRoot()
 * are the same LinearLayout.
 */
public final class LayoutLessonDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton commentBtn;

  /**
   * Needs no lookup of its own; bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView noCommentTv;

  private LayoutLessonDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton commentBtn, @NonNull LinearLayout commentContainer,
      @NonNull RecyclerView commentList, @NonNull TextView noCommentTv) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentContainer = commentContainer;
    this.commentList = commentList;
    this.noCommentTv = noCommentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the caller must attach the root and its layout attributes get
   * no params from a parent.
   */
  @NonNull
  public static LayoutLessonDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked for, is a separate addView after inflation and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_lesson_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonDetailCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.comment_btn;
      AppCompatImageButton commentBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      // Taken from the root by cast, not by search, so this step never breaks out; a root of
      // another type throws ClassCastException here instead.
      LinearLayout commentContainer = (LinearLayout) rootView;

      id = R.id.comment_list;
      RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.no_comment_tv;
      TextView noCommentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noCommentTv == null) {
        break missingId;
      }

      // Reached only when comment_btn, comment_list and no_comment_tv were all found.
      return new LayoutLessonDetailCommentBinding((LinearLayout) rootView, commentBtn,
          commentContainer, commentList, noCommentTv);
    }
    // Lookups run in field order: if comment_list and no_comment_tv are both missing, the message
    // names comment_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
