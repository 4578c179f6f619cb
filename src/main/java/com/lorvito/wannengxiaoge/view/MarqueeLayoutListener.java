/*
 * Delays MarqueeView.startWithText until a layout pass has happened, carrying the text and offsets
 * until then. It removes itself first, so it runs once. On SDK 16 and later it uses
 * removeOnGlobalLayoutListener; older versions use removeGlobalOnLayoutListener.
 */
package com.lorvito.wannengxiaoge.view;

import android.os.Build;
import android.view.ViewTreeObserver;

/**
 * 布局监听器，布局完成后移除自身并开始显示文字
 */
class MarqueeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
        final MarqueeView marqueeView;
        final String text;
        final int xOffset;
        final int yOffset;
        MarqueeLayoutListener(MarqueeView marqueeView,String text,int xOffset,int yOffset){
            this.marqueeView=marqueeView;
            this.text=text;
            this.xOffset=xOffset;
            this.yOffset=yOffset;
        }
        @Override
        public void onGlobalLayout() {
            if (Build.VERSION.SDK_INT >= 16) {//判断当前的SDK版本号
                marqueeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                marqueeView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            marqueeView.startWithText(text,xOffset,yOffset);
        }
}
