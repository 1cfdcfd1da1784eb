/*
 * Binds SearchActivity's search screen to its layout. The constructor stores the search input, two
 * clear buttons, the history tips text and the history and result lists in the activity. It also
 * attaches debounced listeners to the two clear buttons and the cancel button, and each listener
 * forwards the clicked view to its handler. The clear buttons are cast to AppCompatImageButton for
 * the activity fields, while their listeners go on the uncast view; the cancel button is kept only
 * in this object. unbind() nulls the six activity fields, then detaches the three listeners, and
 * throws if called again.
 */
package com.android.gxela.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.google.android.material.textfield.TextInputEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View cleanSearchEditBtn;

  private View cleanHistoryBtn;

  private View cancelBtn;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clean_key_btn, "field 'mCleanSearchEditBtn' and method 'cleanSearchEditListener'");
    // castView throws IllegalStateException if the clear button is not an AppCompatImageButton, so
    // the layout's widget type must match.
    target.mCleanSearchEditBtn = Utils.castView(view, R.id.clean_key_btn, "field 'mCleanSearchEditBtn'", AppCompatImageButton.class);
    cleanSearchEditBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanSearchEditListener(v);
      }
    });
    target.mHistoryTipsTv = Utils.findRequiredViewAsType(source, R.id.history_tips, "field 'mHistoryTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clean_history_btn, "field 'mCleanHistoryBtn' and method 'cleanHistoryListener'");
    target.mCleanHistoryBtn = Utils.castView(view, R.id.clean_history_btn, "field 'mCleanHistoryBtn'", AppCompatImageButton.class);
    cleanHistoryBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanHistoryListener(v);
      }
    });
    target.mHistoryList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'mHistoryList'", RecyclerView.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'mResultList'", RecyclerView.class);
    // The cancel button is clickable but never exposed to the activity.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelListener'");
    cancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // The null check makes unbind() single use; a repeat call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mCleanSearchEditBtn = null;
    target.mHistoryTipsTv = null;
    target.mCleanHistoryBtn = null;
    target.mHistoryList = null;
    target.mResultList = null;

    // Listeners are removed because each one holds a reference to target.
    cleanSearchEditBtn.setOnClickListener(null);
    cleanSearchEditBtn = null;
    cleanHistoryBtn.setOnClickListener(null);
    cleanHistoryBtn = null;
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
  }
}
