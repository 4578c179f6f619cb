/*
 * Snaps a NumberPickerView to the nearest whole item after scrolling stops, on the looper it is
 * given. Message 1 polls the picker's scroller. While the scroller runs, message 1 reposts itself
 * every 32 ms. Once the scroller stops, it starts a settling scroll of firstItemOffsetY back to an
 * item boundary. It then posts message 2 with the previous and new index. That message goes to
 * uiHandler or back to this handler, as respondOnUiThread selects, and ends in
 * handleScrollMessage.
 */
package com.lorvito.wannengxiaoge.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class NumberPickerScrollHandler extends Handler {
     final NumberPickerView picker ;
    NumberPickerScrollHandler(NumberPickerView picker, Looper looper){
        super(looper);
        this.picker = picker;
    }
    @Override
    public void handleMessage(Message msg) {
                switch (msg.what) {
                    //根据当前的偏移值来判断出要移动值
                    case 1:
                        int time = 0;
                        int to = 0;
                        if (picker.scroller.isFinished()) {
                            // A zero offset means the picker already rests on an item, so it goes
                            // idle and reports the current index without delay.
                            if (picker.firstItemOffsetY!= 0) {
                                if (picker.scrollState == 0) {
                                    picker.setScrollingState(1);
                                }
                                // The duration scales with distance, 300 per full item height,
                                // times 3. Example itemHeight 100, offset -70: -70 < -50, so it
                                // moves forward 30 in 270 ms. Offset -20 moves back 20 in 180 ms.
                                if (picker.firstItemOffsetY < -picker.itemHeight / 2) {
                                    time = ((int) ((picker.itemHeight + (picker.firstItemOffsetY) ) * 300.0f / picker.itemHeight));
                                    picker.scroller.startScroll(0, picker.globalY ,0, picker.firstItemOffsetY + picker.itemHeight, time * 3);
                                    to = picker.getIndexByGlobalY(picker.globalY + picker.itemHeight+ picker.firstItemOffsetY);
                                } else {
                                    time = ((int) (-(picker.firstItemOffsetY )* 300.0f / picker.itemHeight));
                                    picker.scroller.startScroll(0, picker.globalY , 0, picker.firstItemOffsetY, time * 3);
                                    to = picker.getIndexByGlobalY(picker.globalY + picker.firstItemOffsetY);
                                }
                                picker.postInvalidate();
                            } else {
                                picker.setScrollingState(0);
                                to = picker.getIndexByGlobalY(picker.globalY);
                            }
                            // The result is delayed by time*2, which is two thirds of the settle
                            // scroll, so it arrives before that animation finishes.
                            Message msgMessage = picker.createMessage(2, picker.prevPickedIndex, to, msg.obj);

                            if (picker.respondOnUiThread) {
                                picker.uiHandler.sendMessageDelayed(msgMessage, time * 2);
                            } else {
                                picker.scrollHandler.sendMessageDelayed(msgMessage, time * 2);
                            }
                        } else {
                            // The scroller is still running, so the picker is marked scrolling and
                            // the check is made again later.
                            if (picker.scrollState == 0) {
                                picker.setScrollingState(1);
                            }
                            picker.scrollHandler.sendMessageDelayed(picker.createMessage(1, 0, 0, msg.obj), 32);
                        }
                        break;
                    case 2:
                       picker.handleScrollMessage(msg.arg1, msg.arg2, msg.obj);
                        break;

                }

    }
}
