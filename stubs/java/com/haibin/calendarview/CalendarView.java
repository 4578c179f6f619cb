// Stand-in for calendarview's CalendarView (com.haibin.calendarview): a view showing the current
// week (laid out as a row of day cells, drawn by the WeekView subclass its week_view attribute
// names when that class can be made, else plain day numbers), with scheme marks and the current date.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only one week row is laid out here, while the library's CalendarView also has month pages, week
 * paging and switching between the two.
 */
public class CalendarView extends FrameLayout {
    private final WeekView weekView;
    private final java.util.Calendar today = java.util.Calendar.getInstance();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WeekView wv = null;
        String cls = attrs == null ? null : attrs.getAttributeValue(null, "week_view");
        if (cls == null && attrs != null) {
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                if ("week_view".equals(attrs.getAttributeName(n))) {
                    cls = attrs.getAttributeValue(n);
                }
            }
        }
        if (cls != null) {
            try {
                wv = (WeekView) Class.forName(cls).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException ignored) {
                wv = null;
            }
        }
        if (wv == null) {
            wv = new WeekView(context) {
                @Override
                protected boolean a(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
                    canvas.drawRect(x, 0, x + w, v, o);
                    return true;
                }

                @Override
                protected void a(Canvas canvas, Calendar calendar, int x) {
                }

                @Override
                protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
                    canvas.drawText(String.valueOf(calendar.getDay()), x + w / 2f, this.x,
                            isSelected ? q : calendar.isCurrentDay() ? r : h);
                }
            };
        }
        weekView = wv;
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The seven days (Sunday first) of the week holding c. */
    static List<Calendar> weekOf(java.util.Calendar c) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar d = (java.util.Calendar) c.clone();
        d.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - d.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> out = new ArrayList<>();
        for (int n = 0; n < 7; n++) {
            Calendar day = new Calendar();
            day.setYear(d.get(java.util.Calendar.YEAR));
            day.setMonth(d.get(java.util.Calendar.MONTH) + 1);
            day.setDay(d.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(d.get(java.util.Calendar.MONTH) == now.get(java.util.Calendar.MONTH));
            day.setCurrentDay(d.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                    && d.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR));
            out.add(day);
            d.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Marks, keyed by Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        weekView.schemes = schemes;
        weekView.invalidate();
    }

    public void scrollToCurrent() {
        // Here this only rebuilds the single row as the current week and redraws it; there is no
        // paging for it to scroll through.
        weekView.days = weekOf(java.util.Calendar.getInstance());
        weekView.invalidate();
    }

    public Calendar getSelectedCalendar() {
        // Nothing in this stub ever sets the selection, since no tap or call selects a day, so
        // this answers null, whereas in the library tapping a day selects it.
        return weekView.selected;
    }
}
