/*
 * Fills LessonMenuViewHolder's title, sub-menu container, label and delete button fields from
 * views under the item's root view. unbind nulls all four fields and drops the holder reference. A
 * second call throws IllegalStateException.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class LessonMenuViewHolder_ViewBinding implements Unbinder {
    private LessonMenuViewHolder viewHolder;

    @UiThread
    public LessonMenuViewHolder_ViewBinding(LessonMenuViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        viewHolder.title = Utils.findRequiredViewAsType(rootView, R.id.menu_title, "field 'title'", TextView.class);
        // Stored as a plain View with no class check, so any container type with this id passes.
        viewHolder.subMenuLayout = Utils.findRequiredView(rootView, R.id.sub_menu_layout, "field 'subMenuLayout'");
        // label reads sub_menu_title, while title reads menu_title. Both ids must exist in the
        // item layout.
        viewHolder.label = Utils.findRequiredViewAsType(rootView, R.id.sub_menu_title, "field 'label'", TextView.class);
        // No click listener is set here for deleteButton. Only the field is bound.
        viewHolder.deleteButton = Utils.findRequiredViewAsType(rootView, R.id.del_btn, "field 'deleteButton'", AppCompatImageButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LessonMenuViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means bindings were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.title = null;
        target.subMenuLayout = null;
        target.label = null;
        target.deleteButton = null;
    }
}
