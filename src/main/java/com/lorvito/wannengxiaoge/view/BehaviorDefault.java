/*
 * A FloatingActionButton behavior for a CoordinatorLayout that hides the button while content
 * scrolls toward its end and shows it again when content scrolls back. The overridden callbacks
 * only delegate to the public Internal methods, which hold the logic.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class BehaviorDefault extends FloatingActionButton.Behavior {
    /**
     * CoordinatorLayout needs this (Context, AttributeSet) signature to create a behavior named in
     * layout XML; both arguments are ignored.
     */
    public BehaviorDefault(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        return startNestedScrollInternal(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    public boolean startNestedScrollInternal(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // This is an equality test, not a bit test. Purely vertical scrolls are accepted here, and
        // any other axes value, such as both axes set together, is left to the base class.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        nestedScrollInternal(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public void nestedScrollInternal(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // dyConsumed is the distance the scrolling child actually consumed. A positive amount
        // hides a visible button, a negative amount shows a hidden one, and zero changes nothing.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide();
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
