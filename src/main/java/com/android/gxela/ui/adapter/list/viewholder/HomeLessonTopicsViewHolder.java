/*
 * Keeps the name text and image of one lesson topic cell, resolved once through view binding in
 * the constructor; the binding object itself is not kept after that.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.databinding.HomeLessonTopicsBinding;

public class HomeLessonTopicsViewHolder extends BaseViewHolder {
    public TextView name;
    public ImageView image;
    
    public HomeLessonTopicsViewHolder(@NonNull View itemView) {
        super(itemView);

        HomeLessonTopicsBinding binding = HomeLessonTopicsBinding.bind(itemView);
        image = binding.image;
        name = binding.name;
    }
}
