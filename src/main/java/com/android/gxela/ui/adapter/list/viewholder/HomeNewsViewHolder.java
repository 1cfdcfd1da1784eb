/*
 * Caches the five views of one news row (title, type tag, publish time, cover image and divider),
 * all taken from one binding of the row view.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.databinding.HomeNewsItemBinding;

public class HomeNewsViewHolder extends BaseViewHolder {

    public TextView title;

    public TextView typeTag;

    public TextView publishTime;

    public AppCompatImageView image;

    /**
     * Held as a plain View, so only calls common to every view, such as visibility, apply to it
     * without a cast.
     */
    public View divider;


    public HomeNewsViewHolder(View view) {
        super(view);
        HomeNewsItemBinding binding = HomeNewsItemBinding.bind(view);
        title = binding.newsTitleTv;
        typeTag = binding.newsTypeTag;
        publishTime = binding.publishTimeTv;
        image = binding.newsCover;
        divider = binding.itemDivider;
    }
}
