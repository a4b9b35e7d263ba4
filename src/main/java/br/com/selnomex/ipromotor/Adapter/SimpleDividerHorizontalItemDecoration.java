/*
 * Adds a thin divider to each visible cell of a RecyclerView grid. onDrawOver runs after the
 * children are drawn, so the line lies on top of cell content. Each line is a rectangle exactly 1
 * px wide at the cell's right edge, spanning the cell's height. The paint colour is fixed once in
 * the constructor.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a one-pixel line at the right of each cell, between the columns of a grid.
 */
public class SimpleDividerHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public SimpleDividerHorizontalItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(android.R.color.darker_gray));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight();
            // For a cell whose right edge is at x = 200, this fills the column x = 200..201 from
            // the cell's top to its bottom.
            canvas.drawRect(right, child.getTop(), right + 1, child.getBottom(), paint);
        }
    }
}
