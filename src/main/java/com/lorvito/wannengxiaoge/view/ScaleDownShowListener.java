/*
 * Clears the hidden flag of the owning ScaleDownShowBehavior as soon as its show animation starts,
 * after the base listener's start handling.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;

class ScaleDownShowListener extends ScaleDownShowBehavior.StateAnimatorListener {
        final ScaleDownShowBehavior behavior;
        ScaleDownShowListener(ScaleDownShowBehavior behavior){
            // StateAnimatorListener is an inner class, so its constructor must be bound to the
            // behavior instance.
            behavior.super();
            this.behavior = behavior;
        }
        @Override
        public void onAnimationStart(View view) {
            super.onAnimationStart(view);

            behavior.hidden = false;
        }
    }
