package com.lorvito.wannengxiaoge.popwindow;

import android.view.animation.Animation;

/**
 * End of DatePopWin's slide-out (DatePopWin.hide): the window closes once the panel is off screen.
 * Written for this build in the shape of the other pop-ups' hide listeners; the first commit names it but lacks it.
 */
class DateHideAnimationListener implements Animation.AnimationListener {
    final DatePopWin popWin;

    DateHideAnimationListener(DatePopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The window closes only after the slide-out has finished. Closing it at the start would
        // remove the panel before it moves.
        popWin.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
