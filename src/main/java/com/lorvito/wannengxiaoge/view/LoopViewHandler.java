package com.lorvito.wannengxiaoge.view;

import android.os.Handler;
import android.os.Message;

//刷新界面
class LoopViewHandler implements Handler.Callback{
    /**
     * Message codes: 1000 redraws, 2000 runs one smooth-scroll step, 3000 reports the selected
     * item.
     */
    final LoopView loopView;
    LoopViewHandler(LoopView loopView){
        this.loopView = loopView;
    }
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == 1000){
            loopView.invalidate();
        }
        if(msg.what == 2000){
            // This LoopView steps whole items (it keeps no scroll offset), so a scroll step only redraws.
            loopView.invalidate();
        }else if(msg.what == 3000){
            loopView.setSelectedItem(loopView.getSelectedItem());
        }

        // Returning false lets the Handler still run its own handleMessage after this callback.
        return false;
    }
}
