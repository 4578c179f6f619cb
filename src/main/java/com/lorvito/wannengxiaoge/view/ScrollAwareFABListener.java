/*
 * Tracks a floating button's hide animation on its ScrollAwareFABBehavior: animatingOut is true
 * while it runs. On end the flag clears and the view becomes GONE. A cancelled animation only
 * clears the flag and leaves visibility unchanged.
 */
package com.lorvito.wannengxiaoge.view;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

class ScrollAwareFABListener implements ViewPropertyAnimatorListener {
        final ScrollAwareFABBehavior behavior;
        ScrollAwareFABListener(ScrollAwareFABBehavior behavior){
            this.behavior = behavior;
        }
        @Override
        public void onAnimationStart(View view) {
            behavior.animatingOut = true;
        }

        @Override
        public void onAnimationEnd(View view) {
            behavior.animatingOut = false;
            view.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(View view) {
            behavior.animatingOut = false;
        }
}
