/*
 * Connects a RelatedLessonFragment to its inflated layout. The constructor finds the lesson list
 * RecyclerView and stores it in the fragment. It also finds the close button and sends its
 * debounced clicks to the fragment's onClick, passing the clicked view. unbind undoes both steps
 * exactly once, and a second call throws IllegalStateException.
 */
package com.android.gxela.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class RelatedLessonFragment_ViewBinding implements Unbinder {
  private RelatedLessonFragment target;

  /**
   * Kept only so that unbind can detach the click listener, because the fragment holds no field
   * for this button.
   */
  private View closeRelatedFragmentBtn;

  @UiThread
  public RelatedLessonFragment_ViewBinding(final RelatedLessonFragment target, View source) {
    this.target = target;

    View view;
    target.mLessonListView = Utils.findRequiredViewAsType(source, R.id.lesson_list, "field 'mLessonListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_related_fragment_btn, "method 'onClick'");
    closeRelatedFragmentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedLessonFragment target = this.target;
    // The null target marks an instance that has already been unbound, so repeat calls fail loudly
    // instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLessonListView = null;

    closeRelatedFragmentBtn.setOnClickListener(null);
    closeRelatedFragmentBtn = null;
  }
}
