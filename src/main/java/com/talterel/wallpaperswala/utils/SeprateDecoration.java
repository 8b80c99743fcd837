/*
 * Reserves space under each row but the last in getItemOffsets and paints a rectangle of that
 * height in onDraw, using one Paint and a pixel height set in the constructor.
 */
package com.talterel.wallpaperswala.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line of the given colour and height (dp) between the rows of a list.
 */
public class SeprateDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public SeprateDecoration(Context context, int color, float heightDp) {
        paint.setColor(color);
        // dp becomes pixels and is rounded up, so 0.5 dp on a 3x screen (1.5 px) gives 2 px and
        // any positive height is at least 1 px.
        height = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last adapter position gets no offset, so no gap hangs under the list; a view being
        // removed reports -1, which is below the limit and keeps its gap.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Stops before the last attached child, so lines are drawn between visible children in
        // layout order, not by adapter position.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The line spans the parent's width inside its side padding and starts at the child's
            // bottom, filling the gap set in getItemOffsets.
            canvas.drawRect(parent.getPaddingLeft(), child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
