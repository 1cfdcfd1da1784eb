/*
 * Fills HomeLessonTopicsViewHolder's image and text fields from views under the item's root view,
 * and nulls them on unbind. A second unbind throws IllegalStateException.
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

public class HomeLessonTopicsViewHolder_ViewBinding implements Unbinder {
    private HomeLessonTopicsViewHolder viewHolder;

    @UiThread
    public HomeLessonTopicsViewHolder_ViewBinding(HomeLessonTopicsViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        viewHolder.topicsImg = Utils.findRequiredViewAsType(rootView, R.id.topics_img, "field 'topicsImg'", ImageView.class);
        // topicsTv reads update_time_tv. A rename on either side must keep the two in step.
        viewHolder.topicsTv = Utils.findRequiredViewAsType(rootView, R.id.update_time_tv, "field 'topicsTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeLessonTopicsViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means the bindings were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.topicsImg = null;
        target.topicsTv = null;
    }
}
