/*
 * Stand-in for the bottom-navigation-bar library's BottomNavigationBar under the short names the
 * app calls (the served 2.1.0 has only the long names): a row of tabs, each an icon over a title,
 * with an optional badge dot; a tap selects the tab and tells the listener.
 */
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {

    /** The tab listener: a = selected, b = unselected, c = selected again. */
    public interface a {
        void a(int position);

        void b(int position);

        void c(int position);
    }

    private final List<g> items = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();
    private int selected = -1;
    private int first;
    private a listener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The mode (fixed or shifting): every tab is shown fixed here. */
    public BottomNavigationBar b(int mode) {
        return this;
    }

    /** The background style: a plain bar here. */
    public BottomNavigationBar a(int style) {
        return this;
    }

    /**
     * Ignored: this bar never hides on scroll, unlike the library, where auto-hide lets the bar
     * slide away inside a CoordinatorLayout.
     */
    public void setAutoHideEnabled(boolean autoHide) {
    }

    public BottomNavigationBar a(g item) {
        items.add(item);
        return this;
    }

    public BottomNavigationBar f(int position) {
        first = position;
        return this;
    }

    public BottomNavigationBar a(a listener) {
        this.listener = listener;
        return this;
    }

    /** Lays out the tabs added so far and selects the first position, telling no listener. */
    public void a() {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < items.size(); i++) {
            View tab = items.get(i).view(getContext());
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position, true);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        select(first, false);
    }

    /** Selects the tab at the position, as a tap would. */
    public void h(int position) {
        select(position, true);
    }

    private void select(int position, boolean tell) {
        int old = selected;
        selected = position;
        for (int i = 0; i < tabs.size(); i++) items.get(i).show(tabs.get(i), i == position);
        if (!tell || listener == null) return;
        if (old == position) {
            listener.c(position);
        } else {
            if (old >= 0) listener.b(old);
            listener.a(position);
        }
    }

    static View tab(Context context, g item) {
        FrameLayout frame = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        TextView title = new TextView(context);
        title.setText(item.title);
        title.setGravity(Gravity.CENTER);
        column.addView(icon);
        column.addView(title);
        frame.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        if (item.badge != null) {
            float density = context.getResources().getDisplayMetrics().density;
            frame.addView(item.badge.view(context), new FrameLayout.LayoutParams((int) (item.badge.widthDp * density),
                    (int) (item.badge.heightDp * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        return frame;
    }

    static int color(Context context, int res) {
        return res == 0 ? 0xFF888888 : ContextCompat.getColor(context, res);
    }
}
