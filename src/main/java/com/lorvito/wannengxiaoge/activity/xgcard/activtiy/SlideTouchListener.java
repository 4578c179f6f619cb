/*
 * Records one touch gesture on the view in the activity's touch fields. On release, it slides
 * ll_content with SlideAnimator when the vertical travel exceeds 5 pixels.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.lorvito.wannengxiaoge.view.SlideAnimator;

class SlideTouchListener implements View.OnTouchListener {
    final CustormOrderAddActivity activity;

    SlideTouchListener(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // isLoaded records whether any MOVE arrived. The end points start equal to the
                // start point, so a tap yields zero travel.
                activity.isLoaded = false;
                activity.touchStartX = motionEvent.getX();
                activity.touchStartY = motionEvent.getY();
                activity.touchEndX = activity.touchStartX;
                activity.touchEndY = activity.touchStartY;
                break;
            case MotionEvent.ACTION_MOVE:
                activity.touchEndX = motionEvent.getX();
                activity.touchEndY = motionEvent.getY();
                activity.isLoaded = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                //纵向滑动超过 5 像素时收起或展开内容区
                if (activity.touchEndY - activity.touchStartY > 0 && Math.abs(activity.touchEndY - activity.touchStartY) > 5) {
                    SlideAnimator.create(activity, activity.ll_content, activity.contentHeight, 1).start();
                } else if (activity.touchEndY - activity.touchStartY < 0 && Math.abs(activity.touchEndY - activity.touchStartY) > 5) {
                    SlideAnimator.create(activity, activity.ll_content, activity.contentHeight, 2).start();
                }
                // After a drag the release is consumed. A plain tap returns false, leaving the
                // release to other handling.
                if (activity.isLoaded) {
                    activity.isLoaded = false;
                    break;
                } else {
                    return false;
                }
        }
        return true;
    }
}
