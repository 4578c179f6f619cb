package com.lorvito.wannengxiaoge.popwindow;

import android.view.animation.Animation;

/**
 * End of NewsSharePopWin's slide-out: the window closes once the panel is off screen.
 */
class NewsShareHideAnimationListener implements Animation.AnimationListener {
    final NewsSharePopWin popWin;

    NewsShareHideAnimationListener(NewsSharePopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The window goes only after the panel has left the screen. Dismissing earlier would cut
        // the slide short.
        popWin.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
