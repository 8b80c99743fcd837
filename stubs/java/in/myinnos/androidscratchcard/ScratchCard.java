/*
 * Stand-in for the androidscratchcard ScratchCard view: a solid grey (#9E9E9E) cover over what lies
 * under it, kept as a grid of COLS x ROWS cells. A touch (down or move, with its history) clears
 * every cell whose centre lies within the brush radius (24dp); when cells were cleared the view
 * redraws and the listener gets the cleared share of cells (0..1). A disabled or hidden card
 * ignores touches.
 */
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchCard extends View {

    private static final int COLS = 20;
    private static final int ROWS = 20;

    private final boolean[] cleared = new boolean[COLS * ROWS];
    private final Paint cover = new Paint();
    private final float brushRadius;
    private int clearedCount;
    private OnScratchListener onScratchListener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(0xFF9E9E9E);
        brushRadius = 24 * getResources().getDisplayMetrics().density;
    }

    public void setOnScratchListener(OnScratchListener onScratchListener) {
        this.onScratchListener = onScratchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) COLS;
        float cellHeight = getHeight() / (float) ROWS;
        for (int i = 0; i < cleared.length; i++) {
            if (!cleared[i]) {
                float left = i % COLS * cellWidth;
                float top = i / COLS * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cover);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getVisibility() != VISIBLE) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int before = clearedCount;
            int history = event.getHistorySize();
            for (int h = 0; h < history; h++) {
                scratch(event.getHistoricalX(h), event.getHistoricalY(h));
            }
            scratch(event.getX(), event.getY());
            if (clearedCount > before) {
                invalidate();
                if (onScratchListener != null) {
                    onScratchListener.onScratch(this, clearedCount / (float) cleared.length);
                }
            }
        }
        return true;
    }

    private void scratch(float x, float y) {
        float cellWidth = getWidth() / (float) COLS;
        float cellHeight = getHeight() / (float) ROWS;
        for (int i = 0; i < cleared.length; i++) {
            float dx = (i % COLS + 0.5f) * cellWidth - x;
            float dy = (i / COLS + 0.5f) * cellHeight - y;
            if (!cleared[i] && dx * dx + dy * dy <= brushRadius * brushRadius) {
                cleared[i] = true;
                clearedCount++;
            }
        }
    }

    public interface OnScratchListener {

        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }
}
