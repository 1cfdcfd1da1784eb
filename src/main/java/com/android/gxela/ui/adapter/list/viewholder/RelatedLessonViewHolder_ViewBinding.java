/*
 * Wires a RelatedLessonViewHolder to the views in an item view and later lets go of them. The
 * constructor looks up the cover image, the duration text and the title text by id. unbind nulls
 * those fields, so it belongs after construction and may run only once.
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

public class RelatedLessonViewHolder_ViewBinding implements Unbinder {
  private RelatedLessonViewHolder target;

  @UiThread
  public RelatedLessonViewHolder_ViewBinding(RelatedLessonViewHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.lesson_cover, "field 'cover'", AppCompatImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.lesson_duration_tv, "field 'duration'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.lesson_title_tv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedLessonViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.duration = null;
    target.title = null;
  }
}
