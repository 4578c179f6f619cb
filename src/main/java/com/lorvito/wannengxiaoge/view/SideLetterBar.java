/*
 * Draws a fixed column of 28 labels (two headings, then A to Z), each centred in an equal slice of
 * the view's height, and maps a touch's y position to one slice. The index under the finger is
 * held in choose. That value darkens its label and also keeps the listener and overlay from being
 * called again while the finger stays in the same slice. Lifting or cancelling the touch resets it
 * to -1 and hides the overlay.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical bar of index letters beside the city list. Touching it reports the letter under the
 * finger to the listener and shows it in the overlay view while the finger is down.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no label is highlighted; otherwise it is the slice last touched, 0 to 27.
     */
    private int choose = -1;
    private TextView overlay;
    private SideLetterListener listener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 10 sp converted to pixels with the scaled density, so the label size follows the user's
        // font-scale setting.
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(SideLetterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Label i is drawn with its baseline at the bottom of its slice, cell * (i + 1). For
        // example, a height of 560 gives a cell of 20, and "A" (i = 2) sits at y = 60.
        float cell = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#5c5c5c") : Color.parseColor("#8c8c8c"));
            canvas.drawText(LETTERS[i], width / 2f, cell * i + cell, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        // Maps y proportionally to a slice. With a height of 560, y = 65 gives 65 / 560 * 28 =
        // 3.25, so index 3, "B". A zero height skips the division, and the clamps below handle
        // drags above or below the bar.
        int index = height <= 0 ? 0 : (int) (event.getY() / height * LETTERS.length);
        if (index < 0) index = 0;
        if (index >= LETTERS.length) index = LETTERS.length - 1;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the slice changes, not on every move event.
                if (index != choose) {
                    choose = index;
                    if (listener != null) listener.onLetterSelected(LETTERS[index]);
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) overlay.setVisibility(GONE);
                invalidate();
                return true;
        }
        // Other actions are consumed as well, so the bar keeps the whole gesture to itself.
        return true;
    }

    public interface SideLetterListener {
        void onLetterSelected(String letter);
    }
}
