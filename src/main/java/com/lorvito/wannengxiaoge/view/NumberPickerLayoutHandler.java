/*
 * Runs NumberPickerView work on the looper of the thread that builds it: message 2 delivers a
 * scroll result, and message 3 requests a new layout.
 */
package com.lorvito.wannengxiaoge.view;

import android.os.Handler;
import android.os.Message;

class NumberPickerLayoutHandler extends Handler {
    final NumberPickerView picker;
    NumberPickerLayoutHandler(NumberPickerView picker){
        super();
        this.picker = picker;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other message code is ignored.
        switch (msg.what){
            case 2:
                picker.handleScrollMessage(msg.arg1, msg.arg2, msg.obj);
                break;
            case 3:
                picker.requestLayout();
        }

    }
}
