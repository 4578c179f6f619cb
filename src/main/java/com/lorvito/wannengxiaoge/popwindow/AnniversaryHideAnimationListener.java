package com.lorvito.wannengxiaoge.popwindow;

import android.view.animation.Animation;

/**
 * End of AnniversaryPopWin's slide-out: the window closes once the panel is off screen.
 */
class AnniversaryHideAnimationListener implements Animation.AnimationListener {
    final AnniversaryPopWin popWin;

    AnniversaryHideAnimationListener(AnniversaryPopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Dismissing only here lets the slide-out play to the end. An earlier dismiss would cut
        // the panel off mid-animation.
        popWin.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
