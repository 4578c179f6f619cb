/*
 * Animation listener that dismisses a HangingPopupWindow when the animation ends, so the window
 * stays on screen while the animation plays.
 */
package com.lorvito.wannengxiaoge.popwindow;

import android.view.animation.Animation;

/** HangingPopupWindow.dismissWithAnimation: once the container has slid down, the window closes. */
class DismissAnimationListener implements Animation.AnimationListener {
    final HangingPopupWindow window;

    DismissAnimationListener(HangingPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once the animation completes; start and repeat do nothing.
        window.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
