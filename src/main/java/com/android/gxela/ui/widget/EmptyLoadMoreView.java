/*
 * Reuses the adapter library's load-more layout and maps each of its four states to the matching
 * child view.
 */
package com.android.gxela.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.R;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The load-more footer on the library's own layout, showing nothing between pages: loading,
 * "no more" at the end and "tap to retry" after a failure.
 */
public class EmptyLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // The library's own R, imported here, supplies both the layout and the ids, so they must
        // stay in step with that library's layout.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.brvah_quick_view_load_more, parent, false);
        ((ViewGroup) root.findViewById(R.id.load_more_load_complete_view)).removeAllViews();
        return root;
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // Each getter returns a child of the root built above, looked up through the holder.
        return holder.getView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
