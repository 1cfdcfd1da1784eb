/*
 * Holds the single keyword text view of one search history entry, fetched through a throwaway
 * binding of the row view in the constructor.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemSearchHistoryBinding;

public class SearchHistoryViewHolder extends BaseViewHolder {

    public TextView keyword;

    public SearchHistoryViewHolder(@NotNull View itemView) {
        super(itemView);
        keyword = ItemSearchHistoryBinding.bind(itemView).searchHistoryKey;
    }
}
