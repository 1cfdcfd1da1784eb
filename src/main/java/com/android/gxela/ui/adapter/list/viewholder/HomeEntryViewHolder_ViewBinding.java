/*
 * Fills HomeEntryViewHolder's icon and title fields from views under the item's root view, and
 * clears them again on unbind. A second unbind throws.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class HomeEntryViewHolder_ViewBinding implements Unbinder {
    private HomeEntryViewHolder viewHolder;

    @UiThread
    public HomeEntryViewHolder_ViewBinding(HomeEntryViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        // Throws IllegalStateException if the id is absent or the view is not an ImageView.
        viewHolder.icon = Utils.findRequiredViewAsType(rootView, R.id.item_icon, "field 'icon'", ImageView.class);
        viewHolder.title = Utils.findRequiredViewAsType(rootView, R.id.item_title, "field 'title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeEntryViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means this binding was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.icon = null;
        target.title = null;
    }
}
