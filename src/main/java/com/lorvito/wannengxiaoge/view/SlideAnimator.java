/* The slide CustormOrderAddActivity's SlideTouchListener runs on its order form panel: direction 1 slides
 * the panel down out of sight (the map shows), 2 brings it back to its full height. */
package com.lorvito.wannengxiaoge.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class SlideAnimator {
    private SlideAnimator() {
    }

    public static ValueAnimator create(Context context, final View view, final int fullHeight, int direction) {
        // Starting from the current height lets a slide reversed midway carry on from where it is.
        int from = view.getHeight();
        // Any direction other than 1 slides to fullHeight.
        int to = direction == 1 ? 0 : fullHeight;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // A view without layout params is left alone.
                if (lp == null) return;
                lp.height = (Integer) a.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });
        // Returned unstarted; the caller starts it.
        return animator;
    }
}
