/*
 * Fills MyStudyInfoViewHolder's content, title and icon fields from views under the item's root
 * view. unbind nulls the three fields and drops the holder reference. Calling it twice throws
 * IllegalStateException.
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

public class MyStudyInfoViewHolder_ViewBinding implements Unbinder {
    private MyStudyInfoViewHolder viewHolder;

    @UiThread
    public MyStudyInfoViewHolder_ViewBinding(MyStudyInfoViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        viewHolder.content = Utils.findRequiredViewAsType(rootView, R.id.content_tv, "field 'content'", TextView.class);
        viewHolder.title = Utils.findRequiredViewAsType(rootView, R.id.title_tv, "field 'title'", TextView.class);
        // icon reads tag_img and must be an AppCompatImageView to pass the type check.
        viewHolder.icon = Utils.findRequiredViewAsType(rootView, R.id.tag_img, "field 'icon'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyStudyInfoViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means bindings were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.content = null;
        target.title = null;
        target.icon = null;
    }
}
