/*
 * Caches the icon and title views of one home column entry, looked up once through view binding
 * when the row is created, so bind code sets them without searching the view tree again.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.databinding.HomeColumnItemBinding;

public class HomeEntryViewHolder extends BaseViewHolder {

    public ImageView icon;
    public TextView title;

    public HomeEntryViewHolder(@NonNull View itemView) {
        super(itemView);
        HomeColumnItemBinding binding = HomeColumnItemBinding.bind(itemView);
        icon = binding.itemIcon;
        title = binding.itemTitle;
    }
}
