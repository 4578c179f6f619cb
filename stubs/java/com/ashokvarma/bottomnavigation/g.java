/*
 * Stand-in for the bottom-navigation-bar library's BottomNavigationItem under the short names the
 * app calls: the active icon and title, the inactive icon, the active and inactive colours, a badge.
 */
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class g {
    final int activeIcon;
    final String title;
    int inactiveIcon;
    int activeColor;
    int inactiveColor;
    k badge;

    public g(int activeIcon, String title) {
        this.activeIcon = activeIcon;
        this.title = title;
    }

    /** The icon shown while the tab is not selected. */
    public g a(int inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
        return this;
    }

    public g a(k badge) {
        this.badge = badge;
        return this;
    }

    public g b(int activeColorRes) {
        this.activeColor = activeColorRes;
        return this;
    }

    public g d(int inactiveColorRes) {
        this.inactiveColor = inactiveColorRes;
        return this;
    }

    View view(Context context) {
        return BottomNavigationBar.tab(context, this);
    }

    void show(View tab, boolean selected) {
        ViewGroup column = (ViewGroup) ((ViewGroup) tab).getChildAt(0);
        int icon = selected || inactiveIcon == 0 ? activeIcon : inactiveIcon;
        ((ImageView) column.getChildAt(0)).setImageResource(icon);
        ((TextView) column.getChildAt(1)).setTextColor(
                BottomNavigationBar.color(tab.getContext(), selected ? activeColor : inactiveColor));
        tab.setSelected(selected);
    }
}
