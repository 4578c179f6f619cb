/*
 * Marks the owning ScaleDownShowBehavior hidden as soon as its hide animation starts, after the
 * base listener's start handling.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;

class ScaleDownHideListener extends ScaleDownShowBehavior.StateAnimatorListener {
        final ScaleDownShowBehavior behavior;
        ScaleDownHideListener(ScaleDownShowBehavior behavior){
            // Qualified superclass call, needed because StateAnimatorListener is an inner class
            // bound to a behavior instance.
            behavior.super();
            this.behavior = behavior;
        }
        @Override
        public void onAnimationStart(View view) {
            super.onAnimationStart(view);
            behavior.hidden = true;
        }
}
