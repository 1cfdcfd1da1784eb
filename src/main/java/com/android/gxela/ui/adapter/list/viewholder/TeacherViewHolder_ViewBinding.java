/*
 * Fills a TeacherViewHolder's avatar image, name text and title text from the item view on
 * construction, and nulls all three in unbind. The binding holds the holder in target only between
 * those two calls.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class TeacherViewHolder_ViewBinding implements Unbinder {
  private TeacherViewHolder target;

  @UiThread
  public TeacherViewHolder_ViewBinding(TeacherViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view it finds is not of the
    // stated class, so a mismatched layout fails here at construction.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.teacher_picture, "field 'avatar'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.lesson_teacher_name_tv, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.lesson_teacher_title_tv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.title = null;
  }
}
