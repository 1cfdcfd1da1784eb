/*
 * Fills LessonSubMenuViewHolder's single menuTitle field from the menu_title view under the item's
 * root view, and nulls it on unbind. A second unbind throws.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class LessonSubMenuViewHolder_ViewBinding implements Unbinder {
    private LessonSubMenuViewHolder viewHolder;

    @UiThread
    public LessonSubMenuViewHolder_ViewBinding(LessonSubMenuViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        // Throws IllegalStateException if the id is absent or the view is not a TextView.
        viewHolder.menuTitle = Utils.findRequiredViewAsType(rootView, R.id.menu_title, "field 'menuTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LessonSubMenuViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means unbind already ran once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.menuTitle = null;
    }
}
