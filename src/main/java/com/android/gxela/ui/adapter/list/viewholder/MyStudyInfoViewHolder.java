package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.databinding.ItemMyStudyInfoBinding;

/**
 * Caches the icon, title and progress views for one study info row. The binding is used only
 * during construction.
 */
public class MyStudyInfoViewHolder extends BaseViewHolder {

    public AppCompatImageView icon;

    public TextView title;

    public TextView progress;

    public MyStudyInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        ItemMyStudyInfoBinding binding = ItemMyStudyInfoBinding.bind(itemView);
        title = binding.contentTv;
        progress = binding.titleTv;
        icon = binding.tagImg;
    }
}
