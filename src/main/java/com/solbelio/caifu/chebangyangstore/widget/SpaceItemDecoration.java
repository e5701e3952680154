/*
 * Adds equal spacing around RecyclerView items. In a grid each column's left and right offsets are
 * split so that every cell loses the same width, only the first row gets top spacing, and every
 * item gets bottom spacing.
 */
package com.solbelio.caifu.chebangyangstore.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 条目间距（像素）。网格布局时首行上方和每列左右也留出间距。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Non-grid layouts count as one column, so column is 0 and each item gets the full space
        // on both left and right.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Example with 3 columns and space 30: column 0 gets left 30 and right 10, column 1 gets
        // 20 and 20, column 2 gets 10 and 30, so each cell gives up 40 px in total.
        int column = position % spanCount;
        // Each column takes an equal share of the side spacing, so all cells keep the same width.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        if (position >= 0 && position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
