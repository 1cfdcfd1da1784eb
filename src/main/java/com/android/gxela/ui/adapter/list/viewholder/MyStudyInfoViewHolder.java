package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.databinding.ItemMyStudyInfoBinding;

/**
 * Caches the icon, title and content views for one study info row. The binding is used only
 * during construction.
 */
public class MyStudyInfoViewHolder extends BaseViewHolder {

    public AppCompatImageView icon;

    public TextView content;

    public TextView title;

    public MyStudyInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        ItemMyStudyInfoBinding binding = ItemMyStudyInfoBinding.bind(itemView);
        content = binding.contentTv;
        title = binding.titleTv;
        icon = binding.tagImg;
    }
}
