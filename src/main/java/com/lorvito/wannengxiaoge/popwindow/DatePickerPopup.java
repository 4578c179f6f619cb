/*
 * Month filter pop-up: the constructor builds the month list and one clickable row per month, with
 * a reset row first. Callers set the select and reset listeners, then call show(anchor) to drop
 * the pop-up below the anchor. A month row reports its index and text and always closes the
 * pop-up; the reset row closes it only when no reset listener is set.
 */
package com.lorvito.wannengxiaoge.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A drop-down of the last twelve months (yyyy-MM) plus "全部" (reset): RewardDetailsActivity's month filter.
 */
public class DatePickerPopup extends PopupWindow {
    public interface PopupItemSelectListener {
        void onItemSelected(int position, int subPosition, String text);
    }

    public interface PopupResetListener {
        void onReset();
    }

    private final List<String> months = new ArrayList<>();
    private PopupItemSelectListener selectListener;
    private PopupResetListener resetListener;

    public DatePickerPopup(Context context) {
        super(context);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        // Index 0 is the current month and index 11 is the month eleven months back; Calendar.add
        // crosses year ends, so January is followed by December of the year before.
        for (int i = 0; i < 12; i++) {
            months.add(f.format(c.getTime()));
            c.add(Calendar.MONTH, -1);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView all = new TextView(context);
        all.setText("全部");
        all.setPadding(32, 24, 32, 24);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a reset listener set, the pop-up stays open, so the listener must dismiss
                // it if it should close.
                if (resetListener != null) resetListener.onReset();
                else dismiss();
            }
        });
        root.addView(all);
        for (int i = 0; i < months.size(); i++) {
            final int pos = i;
            TextView tv = new TextView(context);
            tv.setText(months.get(i));
            tv.setPadding(32, 24, 32, 24);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos counts month rows only, so the first month is 0 even though the reset
                    // row sits above it. subPosition is always 0, and the text is read from months
                    // at click time.
                    if (selectListener != null) selectListener.onItemSelected(pos, 0, months.get(pos));
                    dismiss();
                }
            });
            root.addView(tv);
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Returns the live list: changing it changes the text passed to the select listener, but not
     * the rows already shown.
     */
    public List<String> getMonths() {
        return months;
    }

    public void setOnItemSelectListener(PopupItemSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnResetListener(PopupResetListener listener) {
        this.resetListener = listener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.START);
    }
}
