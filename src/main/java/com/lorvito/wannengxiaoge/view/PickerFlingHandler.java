/*
 * Eases PickerView.moveOffset back to zero by 2 pixels per message and redraws after each step.
 */
package com.lorvito.wannengxiaoge.view;

import android.os.Handler;
import android.os.Message;

class PickerFlingHandler extends Handler {
        final PickerView picker;
        PickerFlingHandler(PickerView picker){
            super();
            this.picker = picker;
        }
        @Override
        public void handleMessage(Message msg) {
            // Example: offset 5 goes to 3, then 1, then snaps to 0. performSelect runs only when a
            // scrollTask was still set, and clearing that task first makes it fire once.
            if (Math.abs(picker.moveOffset) < 2.0f) {
                picker.moveOffset = 0.0f;
                if (picker.scrollTask != null) {
                    picker.scrollTask.cancel();
                    picker.scrollTask = null;
                    picker.performSelect();
                }
            } else {
                picker.moveOffset = picker.moveOffset - picker.moveOffset
                        / Math.abs(picker.moveOffset) * 2;
            }
            picker.invalidate();
        }
}
