/*
 * Adds a divider under each visible row of a RecyclerView list. onDrawOver paints after the rows,
 * so the line lies on top of content. The line is clipped horizontally to the RecyclerView's
 * padded width, not to each row's own bounds. The grey paint colour is set once in the
 * constructor.
 */
package br.com.selnomex.ipromotor.Adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a one-pixel line under each row of a list.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(android.R.color.darker_gray));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // With a width of 1080 and padding of 16 on each side, each line runs from x = 16 to x =
        // 1064.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int bottom = child.getBottom();
            // The rectangle is 1 px tall, starting at the row's bottom edge.
            canvas.drawRect(left, bottom, right, bottom + 1, paint);
        }
    }
}
