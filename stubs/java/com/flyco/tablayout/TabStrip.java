// Part of the FlycoTabLayout stand-in (not a FlycoTabLayout class): the row of title tabs that
// SlidingTabLayout and SegmentTabLayout share, each tab a title with an optional message badge.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabStrip extends LinearLayout {
    interface Host {
        void onTabClicked(int position);
    }

    private final Host host;
    private int current;

    TabStrip(Context context, Host host) {
        super(context);
        this.host = host;
        setOrientation(HORIZONTAL);
    }

    void setTitles(CharSequence[] titles, boolean fill) {
        removeAllViews();
        for (int n = 0; n < titles.length; n++) {
            final int position = n;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles[n]);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            int pad = dp(fill ? 2 : 12);
            title.setPadding(pad, dp(10), pad, dp(10));
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            TextView msg = new TextView(getContext());
            msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            msg.setTextColor(0xFFFFFFFF);
            msg.setGravity(Gravity.CENTER);
            msg.setMinWidth(dp(16));
            msg.setPadding(dp(3), 0, dp(3), 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFD481F);
            bg.setCornerRadius(dp(8));
            msg.setBackground(bg);
            msg.setVisibility(GONE);
            tab.addView(msg, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.START));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.onTabClicked(position);
                }
            });
            addView(tab, fill ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(Math.min(current, Math.max(0, titles.length - 1)));
    }

    int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    int getCurrent() {
        return current;
    }

    void select(int position) {
        current = position;
        for (int n = 0; n < getChildCount(); n++) {
            TextView title = title(n);
            title.setSelected(n == position);
            title.setTypeface(null, n == position ? Typeface.BOLD : Typeface.NORMAL);
            // Colours are fixed here and the selected title is always bold. The library reads both
            // from tl_ XML attributes and by default bolds nothing.
            title.setTextColor(n == position ? 0xFFFF8A00 : 0xFF666666);
        }
    }

    TextView title(int position) {
        return (TextView) ((FrameLayout) getChildAt(position)).getChildAt(0);
    }

    private TextView msg(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        return (TextView) ((FrameLayout) getChildAt(position)).getChildAt(1);
    }

    void showMsg(int position, int num) {
        TextView m = msg(position);
        if (m != null) {
            m.setText(num > 99 ? "99+" : String.valueOf(num));
            // A count of 0 or less hides the badge here, whereas the library shows a small dot for
            // it (its showDot passes 0).
            m.setVisibility(num > 0 ? VISIBLE : GONE);
        }
    }

    void hideMsg(int position) {
        TextView m = msg(position);
        if (m != null) {
            m.setVisibility(GONE);
        }
    }

    void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView m = msg(position);
        if (m == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) m.getLayoutParams();
        // The library measures leftPadding from the centre of the title text; here it is measured
        // from the tab's left edge.
        lp.leftMargin = dp(leftPadding);
        lp.topMargin = Math.max(0, dp(10) - dp(bottomPadding));
        m.setLayoutParams(lp);
    }

    static void notify(OnTabSelectListener l, int position, boolean reselect) {
        if (l == null) {
            return;
        }
        if (reselect) {
            l.onTabReselect(position);
        } else {
            l.onTabSelect(position);
        }
    }
}
