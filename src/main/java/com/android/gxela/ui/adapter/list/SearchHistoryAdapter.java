/*
 * Shows each search history keyword string as the text of an item_search_history row.
 */
package com.android.gxela.ui.adapter.list;

import com.android.gxela.R;
import com.android.gxela.ui.adapter.list.viewholder.SearchHistoryViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, SearchHistoryViewHolder> {

    public SearchHistoryAdapter() {
        // Starts with an empty ArrayList, and each String item is bound as it is, with no
        // formatting.
        super(R.layout.item_search_history, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull SearchHistoryViewHolder holder, String s) {
        holder.keyword.setText(s);
    }

}
