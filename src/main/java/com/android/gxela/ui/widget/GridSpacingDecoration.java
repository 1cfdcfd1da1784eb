/*
 * Computes each item's offsets from its adapter position and the grid's span count, converting the
 * dp settings to whole pixels on every call. The horizontal offsets split the total space so that
 * every column loses the same width. top gives the first row the edge and every later row the row
 * gap, and only the last row gets a bottom edge. Without a GridLayoutManager the span count is 1,
 * so a vertical list gets the edge on both sides.
 */
package com.android.gxela.ui.widget;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a grid or a vertical list: columnSpacing between columns,
 * rowSpacing between rows and edgeSpacing around the outside, all in dp.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final float columnSpacing;
    private final float rowSpacing;
    private final float edgeSpacing;

    public GridSpacingDecoration(float columnSpacing, float rowSpacing, float edgeSpacing) {
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        // The column comes from the position alone, which matches the layout only while every item
        // spans one column.
        int column = position % spanCount;
        int columnGap = toPx(view, columnSpacing);
        int edge = toPx(view, edgeSpacing);

        // Each column gives up the same width in all, so the items stay equally wide.
        int inner = columnGap * (spanCount - 1) + edge * 2;
        // With 3 columns, a gap of 8px and an edge of 16px, inner is 48 and each column gives up
        // 16. The lefts are 16, 8 and 0 and the rights are 0, 8 and 16, so every gap is 8px.
        outRect.left = edge + column * (columnGap - inner / spanCount);
        outRect.right = inner / spanCount - outRect.left;
        outRect.top = position < spanCount ? edge : toPx(view, rowSpacing);
        int itemCount = state.getItemCount();
        // This finds the start of the last row. With 8 items in 3 columns, 8 - (7 % 3) - 1 is 6,
        // so items 6 and 7 get the bottom edge.
        outRect.bottom = position >= itemCount - (itemCount - 1) % spanCount - 1 ? edge : 0;
    }

    private static int toPx(View view, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }
}
