/*
 * Binds the dialog_lesson_comment layout, a ConstraintLayout root holding one text input field,
 * commentEdit. inflate builds the tree and bind looks the field up by id, throwing if it is
 * absent, so the binding is created only with a non-null commentEdit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogLessonCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText commentEdit;

  private DialogLessonCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText commentEdit) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_lesson_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonCommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      TextInputEditText commentEdit = ViewBindings.findChildViewById(rootView, R.id.comment_edit);
      if (commentEdit == null) {
        id = R.id.comment_edit;
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogLessonCommentBinding((ConstraintLayout) rootView, commentEdit);
    }
    // Example: with no comment_edit in the tree, id is R.id.comment_edit and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
