/*
 * Runs when a flip animation on PreviewFragment ends. It makes fanTv and zhengTv clickable again
 * and resets the view it was built with.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FlipAnimatorListener extends AnimatorListenerAdapter {
    final PreviewFragment fragment;
    final View view;

    FlipAnimatorListener(PreviewFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Both views become clickable again only here, once the animation has fully finished.
        this.fragment.fanTv.setClickable(true);
        this.fragment.zhengTv.setClickable(true);
        // Hide the flipped-away side and reset it for the next flip
        this.view.setVisibility(View.GONE);
        this.view.setAlpha(1f);
        this.view.setRotationY(0f);
    }
}
