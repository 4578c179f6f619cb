/*
 * Runs when a card-flip animation ends. It re-enables both side tabs and hides the animated view.
 * It then resets the view's alpha to 1 and Y rotation to 0, so a later flip starts from a neutral
 * state.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CardFlipAnimationListener extends AnimatorListenerAdapter {
    final EditCardActivity activity;
    final View view;
    CardFlipAnimationListener(EditCardActivity activity,View view){
        this.activity=activity;
        this.view=view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.fanTv.setClickable(true);
        activity.zhengTv.setClickable(true);
        view.setVisibility(View.GONE);
        view.setAlpha(1.0f);
        view.setRotationY(0);
    }
}
