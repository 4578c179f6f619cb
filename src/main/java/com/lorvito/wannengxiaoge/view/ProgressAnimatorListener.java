package com.lorvito.wannengxiaoge.view;

import android.animation.ValueAnimator;

/**
 * Each step of CircularProgressView.setProgressAnimated: the ring shows the animated value.
 */
class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final CircularProgressView view;

    ProgressAnimatorListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must be built with ofInt; this Integer cast throws for a float animator.
        view.setProgress((Integer) animation.getAnimatedValue());
    }
}
