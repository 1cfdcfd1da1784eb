/*
 * Points a SearchHistoryViewHolder's keyword field at its text view on construction and nulls it
 * in unbind.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

/**
 * Binds keyword from the item view. The lookup throws if search_history_key is absent or is not
 * a TextView.
 */
public class SearchHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryViewHolder target;

  @UiThread
  public SearchHistoryViewHolder_ViewBinding(SearchHistoryViewHolder target, View source) {
    this.target = target;

    target.keyword = Utils.findRequiredViewAsType(source, R.id.search_history_key, "field 'keyword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryViewHolder target = this.target;
    // target is cleared before the field, so a repeated unbind throws here and never touches the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference means the holder no longer keeps the item view's text view reachable.
    target.keyword = null;
  }
}
