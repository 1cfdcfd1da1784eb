package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

/**
 * Binds the picture, name and title views. Name and title use the lesson_teacher ids, so the item
 * layout must carry those ids.
 */
public class TeacherViewHolder_ViewBinding implements Unbinder {
  private TeacherViewHolder target;

  @UiThread
  public TeacherViewHolder_ViewBinding(TeacherViewHolder target, View source) {
    this.target = target;

    target.picture = Utils.findRequiredViewAsType(source, R.id.teacher_picture, "field 'picture'", AppCompatImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.lesson_teacher_name_tv, "field 'teacherName'", TextView.class);
    target.teacherTitle = Utils.findRequiredViewAsType(source, R.id.lesson_teacher_title_tv, "field 'teacherTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the bindings are cleared, a repeated unbind throws IllegalStateException rather than
    // passing.
    this.target = null;

    target.picture = null;
    target.teacherName = null;
    target.teacherTitle = null;
  }
}
