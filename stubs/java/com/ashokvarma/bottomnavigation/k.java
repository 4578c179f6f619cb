/*
 * Stand-in for the bottom-navigation-bar library's ShapeBadgeItem under the short names the app
 * calls: a coloured dot on a tab, shown with i() and hidden with j().
 */
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

public class k {
    private int shape = GradientDrawable.OVAL;
    private int colorRes;
    int widthDp = 8, heightDp = 8;
    private boolean shown = true;
    private View view;

    /** The shape: 0 oval, else rectangle. */
    public k c(int shape) {
        // The library's other shapes, such as the heart and the stars, are drawn as rectangles
        // here.
        this.shape = shape == 0 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        return this;
    }

    public k d(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public k a(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        return this;
    }

    /** The margin from the tab's edge: the dot keeps to the top of the tab here. */
    public k f(int marginDp) {
        return this;
    }

    /** Whether the dot hides while its tab is selected: the app shows and hides it itself. */
    public k a(boolean hideOnSelect) {
        return this;
    }

    public k i() {
        shown = true;
        if (view != null) view.setVisibility(View.VISIBLE);
        return this;
    }

    public k j() {
        shown = false;
        if (view != null) view.setVisibility(View.GONE);
        return this;
    }

    View view(Context context) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(shape);
        dot.setColor(BottomNavigationBar.color(context, colorRes));
        float density = context.getResources().getDisplayMetrics().density;
        dot.setSize((int) (widthDp * density), (int) (heightDp * density));
        view = new View(context);
        view.setBackground(dot);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        return view;
    }
}
