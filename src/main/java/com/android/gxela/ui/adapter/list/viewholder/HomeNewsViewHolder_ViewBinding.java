/*
 * Fills HomeNewsViewHolder's title, tag, time, cover and divider fields from views under the
 * item's root view. unbind nulls all five fields and drops the holder reference. A second call
 * throws IllegalStateException.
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

public class HomeNewsViewHolder_ViewBinding implements Unbinder {
    private HomeNewsViewHolder viewHolder;

    @UiThread
    public HomeNewsViewHolder_ViewBinding(HomeNewsViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        viewHolder.title = Utils.findRequiredViewAsType(rootView, R.id.news_title_tv, "field 'title'", TextView.class);
        viewHolder.typeTag = Utils.findRequiredViewAsType(rootView, R.id.news_type_tag, "field 'typeTag'", TextView.class);
        viewHolder.publishTime = Utils.findRequiredViewAsType(rootView, R.id.publish_time_tv, "field 'publishTime'", TextView.class);
        // The cover must be an AppCompatImageView, not merely an ImageView, to pass the type
        // check.
        viewHolder.image = Utils.findRequiredViewAsType(rootView, R.id.news_cover, "field 'image'", AppCompatImageView.class);
        // Taken as a plain View with no class check, so any view type with this id is accepted.
        viewHolder.divider = Utils.findRequiredView(rootView, R.id.item_divider, "field 'divider'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeNewsViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means unbind already ran.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.title = null;
        target.typeTag = null;
        target.publishTime = null;
        target.image = null;
        target.divider = null;
    }
}
