/*
 * Animation listener that keeps TimePopupWindow visible while the animation plays and dismisses it
 * at the end.
 */
package com.lorvito.wannengxiaoge.popwindow;

import android.view.animation.Animation;

/** When TimePopupWindow's slide-down ends, the window closes. */
class PopupDismissListener implements Animation.AnimationListener {
    final TimePopupWindow popup;

    PopupDismissListener(TimePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end event acts; start and repeat are ignored.
        popup.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
