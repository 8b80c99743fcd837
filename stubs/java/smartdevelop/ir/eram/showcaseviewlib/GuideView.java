/*
 * Stand-in for the GuideView showcase library. show() lays a full-screen overlay on the activity's
 * decor view: everything but the target view's area is dimmed, and a white box with the content
 * text sits just below the target (above it when the target is in the lower half). The overlay
 * takes every touch; a tap (its ACTION_UP) closes it as its DismissType says.
 */
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Made only through Builder; the overlay stays until a tap that matches its DismissType removes it
 * from its parent, and nothing is called back when it closes.
 */
public class GuideView extends FrameLayout {

    private final View target;
    private final DismissType dismissType;
    private final TextView message;
    private final Paint dim = new Paint();

    private GuideView(Context context, View target, DismissType dismissType, String text, int textSize) {
        super(context);
        this.target = target;
        this.dismissType = dismissType;
        setWillNotDraw(false);
        dim.setColor(0x99000000);
        int gap = (int) (12 * getResources().getDisplayMetrics().density);
        message = new TextView(context);
        message.setText(text);
        message.setTextSize(textSize);
        message.setTextColor(Color.BLACK);
        message.setBackgroundColor(Color.WHITE);
        message.setPadding(gap, gap, gap, gap);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(gap, 0, gap, 0);
        addView(message, params);
    }

    public void show() {
        // The context must be an Activity, or this cast throws.
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The target's area in this view's coordinates. */
    private Rect targetRect() {
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(at);
        int left = at[0] - own[0];
        int top = at[1] - own[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect rect = targetRect();
        int gap = message.getPaddingTop();
        // With density 2 the gap is 24px; a target spanning 200 to 400 in a 1000px overlay has
        // centre 300 < 500, so the box is moved down to 400 + 24 = 424.
        message.setTranslationY(rect.centerY() < getHeight() / 2
                ? rect.bottom + gap : rect.top - gap - message.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = targetRect();
        canvas.drawRect(0, 0, getWidth(), rect.top, dim);
        canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, dim);
        canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, dim);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Rect box = new Rect();
            message.getHitRect(box);
            // A DismissType other than these three never closes the overlay.
            boolean dismiss = dismissType == DismissType.anywhere
                    || dismissType == DismissType.outside && !box.contains(x, y)
                    || dismissType == DismissType.targetView && targetRect().contains(x, y);
            if (dismiss) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
        return true;
    }

    public static class Builder {

        private final Context context;
        private View target;
        private DismissType dismissType = DismissType.anywhere;
        private String contentText;
        private int contentTextSize = 14;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View target) {
            this.target = target;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        /** In sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, target, dismissType, contentText, contentTextSize);
        }
    }
}
