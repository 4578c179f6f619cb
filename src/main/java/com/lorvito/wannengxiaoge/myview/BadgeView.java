/*
 * Count badge: white centred text on a red oval that starts hidden and shows or hides itself from
 * the count it is given.
 */
package com.lorvito.wannengxiaoge.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A small red round count badge (older "more" tab); hidden until show(). */
public class BadgeView extends TextView {
    public BadgeView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.RED);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // setTextSize(float) uses scaled pixels, so the badge text follows the user's font size.
        setTextSize(10);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setBadgeCount(int count) {
        // The text is set even when hiding: a count of 0 or below sets that number and then makes
        // the view GONE, while 3 sets "3" and shows it.
        setText(String.valueOf(count));
        if (count > 0) show(); else hide();
    }
}
