/* The wheel picker ChooseTimeDialog / AppointedTimeDialog use (day and time columns), written from its
 * callers and its two first-commit handlers (NumberPickerScrollHandler snaps a finished fling to the nearest item
 * and reports it, NumberPickerLayoutHandler delivers the report on the UI thread). Values minValue..maxValue map
 * onto the displayed strings; a drag scrolls the wheel, the handlers snap it, the listener hears old/new value. */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * Value v sits at index v - minValue, both in displayedValues and in the scroll position.
 * prevPickedIndex is the settled index; globalY is the live position.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /**
     * Three rows are shown, the picked item in the middle with one neighbour above and one below,
     * so itemHeight is a third of the view's height.
     */
    private static final int SHOWN_COUNT = 3;

    final Scroller scroller;
    /** Offset of the first drawn item from its resting place (negative: scrolled up). */
    int firstItemOffsetY;
    /** 0 idle, 1 scrolling. */
    int scrollState;
    /**
     * Starts at 1 so that onDraw and getIndexByGlobalY never divide by zero before onSizeChanged
     * sets it.
     */
    int itemHeight = 1;
    /** Scroll position in pixels: item index * itemHeight (+ offset while moving). */
    int globalY;
    int prevPickedIndex;
    boolean respondOnUiThread = true;
    final NumberPickerLayoutHandler uiHandler;
    final NumberPickerScrollHandler scrollHandler;

    private String[] displayedValues = new String[0];
    private int minValue;
    private int maxValue;
    private OnValueChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        uiHandler = new NumberPickerLayoutHandler(this);
        // Bound to the main looper, so scroll messages are handled on the UI thread whatever
        // thread builds the view.
        scrollHandler = new NumberPickerScrollHandler(this, Looper.getMainLooper());
        paint.setTextAlign(Paint.Align.CENTER);
        // 16 sp in pixels; scaledDensity follows the user's font size setting.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDisplayedValues(String[] values) {
        // A null array becomes an empty one, which onDraw treats as nothing to draw.
        displayedValues = values == null ? new String[0] : values;
        invalidate();
    }

    public void refreshDisplayedValues(String[] values) {
        setDisplayedValues(values);
        // Largest value the new list can show: with minValue 0 and 7 strings this is 6. The range
        // only shrinks to it, and a value past the end moves to the last item.
        int max = Math.max(0, displayedValues.length - 1 + minValue);
        if (maxValue > max) maxValue = max;
        if (getValue() > maxValue) setValue(maxValue);
        uiHandler.sendMessage(createMessage(3, 0, 0, null));
    }

    public String getContentByCurrValue() {
        int i = prevPickedIndex;
        // An index outside the list, for example after the list shrank, gives an empty string
        // instead of throwing.
        return i >= 0 && i < displayedValues.length ? displayedValues[i] : "";
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getValue() {
        // The value is the index offset by minValue: index 2 with minValue 1 is value 3.
        return prevPickedIndex + minValue;
    }

    public void setValue(int value) {
        // The value is clamped to minValue..maxValue, then stored as an index and a scroll
        // position with no offset, so the wheel jumps there without calling the listener.
        int v = Math.max(minValue, Math.min(maxValue, value));
        prevPickedIndex = v - minValue;
        globalY = prevPickedIndex * itemHeight;
        firstItemOffsetY = 0;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    void setScrollingState(int state) {
        scrollState = state;
    }

    int getIndexByGlobalY(int y) {
        // Rounds to the nearest item, then clamps to 0..maxValue-minValue. With itemHeight 120, y
        // 170 gives round(1.42) = 1 and y 190 gives 2.
        int index = itemHeight <= 0 ? 0 : Math.round((float) y / itemHeight);
        return Math.max(0, Math.min(maxValue - minValue, index));
    }

    Message createMessage(int what, int arg1, int arg2, Object obj) {
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message m = Message.obtain();
        m.what = what;
        m.arg1 = arg1;
        m.arg2 = arg2;
        m.obj = obj;
        return m;
    }

    /** A finished snap: settle on index newIndex and report the change. */
    void handleScrollMessage(int oldIndex, int newIndex, Object obj) {
        setScrollingState(0);
        prevPickedIndex = newIndex;
        globalY = newIndex * itemHeight;
        firstItemOffsetY = 0;
        invalidate();
        // The listener hears only a real change, and it receives values (index + minValue), not
        // indices.
        if (oldIndex != newIndex && listener != null) {
            listener.onValueChange(this, oldIndex + minValue, newIndex + minValue);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Row height is at least 1. The scroll position is rebuilt from the picked index so the
        // selection survives a resize.
        itemHeight = Math.max(1, h / SHOWN_COUNT);
        globalY = prevPickedIndex * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is three 40 dp rows, which is 360 px at density 3; an exact or smaller
        // parent spec wins through resolveSize.
        int h = (int) (SHOWN_COUNT * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Follows a running Scroller; postInvalidate leads to another draw, which calls
            // computeScroll again until the Scroller finishes.
            globalY = scroller.getCurrY();
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // A touch stops any running scroll so the drag starts from where the wheel
                // currently is.
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy and scrolls towards later items.
                int dy = (int) (lastY - event.getY());
                lastY = event.getY();
                int max = (maxValue - minValue) * itemHeight;
                // Clamped between the first and last items: with minValue 0, maxValue 6 and
                // itemHeight 120, the range is 0..720.
                globalY = Math.max(0, Math.min(max, globalY + dy));
                // Negated part-row offset: globalY 250 with 120 per item gives -10.
                firstItemOffsetY = -(globalY % itemHeight);
                setScrollingState(1);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both release and cancel queue the snap request on the scroll handler.
                scrollHandler.sendMessage(createMessage(1, 0, 0, null));
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (displayedValues.length == 0) return;
        // center is the item in the middle row. offset is how far the wheel has scrolled past that
        // item, and it shifts all three rows up.
        int center = globalY / itemHeight;
        int offset = globalY % itemHeight;
        float x = getWidth() / 2f;
        for (int i = -1; i <= 1; i++) {
            int index = center + i;
            // Rows before the first item, past the last allowed value or beyond the strings are
            // left blank.
            if (index < 0 || index > maxValue - minValue || index >= displayedValues.length) continue;
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Row i + 1 of three, centred vertically: subtracting (descent + ascent) / 2 puts the
            // middle of the text on the middle of the row.
            float y = (i + 1) * itemHeight + itemHeight / 2f - offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(displayedValues[index], x, y, paint);
        }
    }
}
