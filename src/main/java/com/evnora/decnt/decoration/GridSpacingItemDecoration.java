/*
 * Offsets each cell of a vertical grid so the horizontal spacing is shared between neighbouring
 * columns, leaving the outer edges flush, and adds a top gap to every row after the first.
 */
package com.evnora.decnt.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 公式：
 * 1. (space / total) x column;
 * 2. space - (column + 1) x (space / total)
 *
 * 网格列表item分隔布局
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        //当前item所在的列（根据列数n计算）
        int column = position % spanCount;
        int space = spacing;
        // Left grows and right shrinks with the column: for spanCount 3 and spacing 30, columns 0,
        // 1, 2 get left 0, 10, 20 and right 20, 10, 0, so each inner gap totals 30.
        outRect.left = space * column / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;

        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
