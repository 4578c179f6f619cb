/*
 * Advances a MarqueeView to its next notice each time a flip animation ends. It moves the view's
 * shared position index forward and wraps it to 0, then builds the view for that notice and adds
 * it only if it has no parent.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;
import android.view.animation.Animation;

import com.lorvito.wannengxiaoge.utils.LogUtils;

/**
 * 动画监听器
 */
class MarqueeAnimationListener implements Animation.AnimationListener{
        final MarqueeView marqueeView;
        MarqueeAnimationListener(MarqueeView marqueeView){
            this.marqueeView=marqueeView;
        }
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            marqueeView.position++;
            LogUtils.error("errMessage",marqueeView.position+"数组"+marqueeView.notices.size());
            // Wraps at or beyond the end, so a shrunk list restarts at 0.
            if(marqueeView.position>=marqueeView.notices.size()) {
                marqueeView.position = 0;
            }

            // With an empty notices list, get(0) throws and the catch absorbs it, so nothing is
            // added.
            try {
                View textView=marqueeView.createItemView(marqueeView.notices.get(marqueeView.position));
                if(textView.getParent()==null){
                    marqueeView.addView(textView);
                }


            }catch (Exception e){

            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
}
