package com.lorvito.wannengxiaoge.popwindow;

import android.view.animation.Animation;

/**
 * End of RecommendPopWin's slide-out: the window closes once the panel is off screen.
 */
class RecommendHideAnimationListener implements Animation.AnimationListener {
    final RecommendPopWin popWin;

    RecommendHideAnimationListener(RecommendPopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Closing waits for the end of the slide-out. An earlier dismiss would remove the panel
        // mid-move.
        popWin.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
