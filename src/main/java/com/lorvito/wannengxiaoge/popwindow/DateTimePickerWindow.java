/*
 * Bottom appointment picker built from three NumberPickers in an inflated layout. The day picker's
 * value is an offset in days from the midnight captured at construction, the hour picker holds the
 * hour itself, and the minute picker holds an index into steps of ten. confirm() turns the three
 * values into a date, closes the window and then hands the result to the listener; cancel only
 * closes the window.
 */
package com.lorvito.wannengxiaoge.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * A bottom window to pick an appointment: a day among the next 30, an hour and a minute (steps of
 * ten). 确定 hands the choice to the listener as numbers and as "yyyy-MM-dd HH:mm:00".
 * It opens on tomorrow 10:00.
 */
public class DateTimePickerWindow extends PopupWindow {

    public interface OnTimeSelectedListener {
        void onTimeSelected(int year, int month, int day, int hour, int minute, String timeStr);
    }

    private static final int DAYS = 30;

    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    /**
     * Midnight of the construction day. Both the day labels and confirm() count from it, so they
     * agree even if the window is shown after midnight.
     */
    private final Calendar first;
    private OnTimeSelectedListener listener;

    public DateTimePickerWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_date_time_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        View root = getContentView();
        dayPicker = root.findViewById(R.id.picker_day);
        hourPicker = root.findViewById(R.id.picker_hour);
        minutePicker = root.findViewById(R.id.picker_minute);
        first = Calendar.getInstance();
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        // Thirty month-and-day labels cover today and the next 29 days; Calendar.add handles the
        // month ends.
        String[] days = new String[DAYS];
        for (int i = 0; i < DAYS; i++) {
            Calendar c = (Calendar) first.clone();
            c.add(Calendar.DAY_OF_MONTH, i);
            days[i] = String.format(Locale.CHINA, "%d月%d日", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        }
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(DAYS - 1);
        dayPicker.setDisplayedValues(days);
        // Offset 1 selects tomorrow; offset 0 would be today.
        dayPicker.setValue(1);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(10);
        String[] minutes = {"00", "10", "20", "30", "40", "50"};
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(minutes.length - 1);
        minutePicker.setDisplayedValues(minutes);
        minutePicker.setValue(0);
        TextView cancel = root.findViewById(R.id.picker_cancel);
        TextView confirm = root.findViewById(R.id.picker_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public void showAtBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** What 确定 does: the chosen time to the listener, then close. */
    void confirm() {
        Calendar c = (Calendar) first.clone();
        // Year and month come from the shifted calendar, so an offset past the end of December
        // gives the next year.
        c.add(Calendar.DAY_OF_MONTH, dayPicker.getValue());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = hourPicker.getValue();
        // Index 0 to 5 maps to minutes 0 to 50; for example, index 3 gives 30.
        int minute = minutePicker.getValue() * 10;
        // Zero-padded with ASCII digits under Locale.CHINA: day offset 1, hour 9 and minute index
        // 3 give tomorrow's date followed by " 09:30:00". Seconds are always 00.
        String text = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d:00", year, month, day, hour, minute);
        // Dismissed before the callback, so the listener runs with the window already closed.
        dismiss();
        if (listener != null) {
            listener.onTimeSelected(year, month, day, hour, minute, text);
        }
    }
}
