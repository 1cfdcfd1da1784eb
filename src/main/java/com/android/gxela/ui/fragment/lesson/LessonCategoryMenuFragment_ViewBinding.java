/*
 * Connects a LessonCategoryMenuFragment to its layout by filling its two RecyclerView fields, the
 * category list and the sub-category list. No listeners are attached, so unbind only clears the
 * two fields. unbind throws IllegalStateException if called twice.
 */
package com.android.gxela.ui.fragment.lesson;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class LessonCategoryMenuFragment_ViewBinding implements Unbinder {
  private LessonCategoryMenuFragment target;

  @UiThread
  public LessonCategoryMenuFragment_ViewBinding(LessonCategoryMenuFragment target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing id or a non-RecyclerView view throws here.
    target.mLessonCategoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'mLessonCategoryList'", RecyclerView.class);
    target.mLessonCategorySubList = Utils.findRequiredViewAsType(source, R.id.category_sub_list, "field 'mLessonCategorySubList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonCategoryMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mLessonCategoryList = null;
    target.mLessonCategorySubList = null;
  }
}
