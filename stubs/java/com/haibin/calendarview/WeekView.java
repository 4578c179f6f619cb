// Stand-in for calendarview's WeekView (com.haibin.calendarview) under the ProGuard short names the
// app's subclass uses: draws one week (the current one, or the one shown by the CalendarView) in
// item cells of width w and height v, through the subclass's hooks
// a(canvas, day, x, selected)=onDrawSelected, a(canvas, day, x)=onDrawScheme,
// a(canvas, day, x, hasScheme, selected)=onDrawText; d(day)=isInRange. Paint fields:
// h current-month text, i other-month text, j current-month lunar, k selected lunar,
// l other-month lunar, o selected background, p_2 scheme text, q selected text, r current-day
// text, s current-day lunar; x = text baseline.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class WeekView extends View {
    protected Paint h = paint(0xFF111111);
    protected Paint i = paint(0xFFE1E1E1);
    protected Paint j = paint(0xFF999999);
    protected Paint k = paint(0xFFFFFFFF);
    protected Paint l = paint(0xFFE1E1E1);
    protected Paint o = paint(0x80CFCFCF);
    protected Paint p_2 = paint(0xFF111111);
    protected Paint q = paint(0xFFFFFFFF);
    protected Paint r = paint(0xFFFF5722);
    protected Paint s = paint(0xFFFF5722);
    protected int w;
    protected int v;
    protected float x;

    List<Calendar> days = new ArrayList<>();
    Map<String, Calendar> schemes;
    Calendar selected;

    public WeekView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{h, i, j, k, l, p_2, q, r, s}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
        }
        for (Paint p : new Paint[]{j, k, l, s}) {
            p.setTextSize(10 * density);
        }
        o.setStyle(Paint.Style.FILL);
        days = CalendarView.weekOf(java.util.Calendar.getInstance());
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }

    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void a(Canvas canvas, Calendar calendar, int x);

    protected abstract void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /** isInRange */
    protected boolean d(Calendar calendar) {
        // Every day counts as in range in this stub, unlike the library's isInRange, which checks
        // the CalendarView's minimum and maximum dates.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days.isEmpty()) {
            return;
        }
        w = getWidth() / 7;
        v = getHeight();
        Paint.FontMetrics m = h.getFontMetrics();
        x = v / 2f - m.descent + (m.bottom - m.top) / 2;
        for (int idx = 0; idx < days.size(); idx++) {
            Calendar day = days.get(idx);
            Calendar marked = schemes == null ? null : schemes.get(day.toString());
            if (marked != null) {
                day.setScheme(marked.getScheme());
                day.setSchemeColor(marked.getSchemeColor());
            }
            int cx = idx * w;
            boolean isSelected = day.equals(selected);
            boolean hasScheme = day.hasScheme();
            if (isSelected) {
                a(canvas, day, cx, true);
            }
            if (hasScheme) {
                a(canvas, day, cx);
            }
            a(canvas, day, cx, hasScheme, isSelected);
        }
    }
}
