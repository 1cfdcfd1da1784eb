/*
 * Binds the layout_lesson_detail_teacher layout, a LinearLayout with one RecyclerView, to a typed
 * field. inflate creates the view and passes it to bind. bind finds teacher_list and builds the
 * binding, or throws naming that id if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView teacherList;

  private TeacherListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView teacherList) {
    this.rootView = rootView;
    this.teacherList = teacherList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params; it is attached only by the addView below, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.layout_lesson_detail_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.teacher_list;
      RecyclerView teacherList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teacherList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new TeacherListBinding((LinearLayout) rootView, teacherList);
    }
    // With a single lookup, id here is always teacher_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
