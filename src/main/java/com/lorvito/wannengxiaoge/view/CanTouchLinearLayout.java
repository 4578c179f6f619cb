/*
 * A LinearLayout that lets its children take taps but claims a gesture once the finger has moved
 * more than 20dp on either axis. The dragging flag and downX/downY carry across calls. A DOWN
 * clears the flag, the first MOVE records the start point, and later MOVEs compare against it.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.lorvito.wannengxiaoge.utils.DensityUtils;

public class CanTouchLinearLayout extends LinearLayout {
    private int downY=-1,downX=-1;
    private boolean dragging=false;
    public CanTouchLinearLayout(Context context) {
        super(context);
    }

    public CanTouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanTouchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean shouldIntercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging){
                    Log.i("rex", "onInterceptTouchEvent --- ACTION_UP");
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 记录拖动起点
                if (!dragging) {
                    // The start point comes from the first MOVE, not the DOWN, so travel before
                    // that MOVE does not count. Raw screen coordinates keep the measurement
                    // independent of this layout's position.
                    downY = (int) ev.getRawY();
                    downX = (int) ev.getRawX();
                }
                dragging = true;
                Log.i("rex", "yyy --- " + downY);
                Log.i("rex", "onInterceptTouchEvent --- ACTION_MOVE");
                Log.i("rex", "yyy --- " + downY);
                float moveY = ev.getRawY();
                float moveX = ev.getRawX();
                Log.i("rex", "moveY --- " + moveY);
                Log.i("rex", "moveX --- " + moveX);
                // Either axis alone is enough. If the threshold comes out at 60px, a move from
                // rawY 500 to 561 trips it even when X is unchanged.
                if(Math.abs(moveY-downY)>DensityUtils.dp2px(this.getContext(),20.0F)||Math.abs(moveX-downX)>DensityUtils.dp2px(this.getContext(),20.0F)){
                    ViewParent pa = getParent();
                    if (pa != null) {
                        // This stops ancestors from taking the gesture. Returning true sends
                        // CANCEL to the children and routes the rest of the gesture to this
                        // layout's onTouchEvent.
                        pa.requestDisallowInterceptTouchEvent(true);
                    }

                    Log.i("rex", "确定当前为父view滑动");
                    shouldIntercept=true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                dragging=false;
                break;

        }
        return shouldIntercept;
    }



}
