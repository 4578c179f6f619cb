/*
 * Handler bound to the given looper that turns a message whose what is 1 into a
 * callback.onMessage() call on that looper's thread.
 */
package com.lorvito.wannengxiaoge.push;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageHandler extends Handler {

    final PushCallback callback;

    MessageHandler(PushCallback callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        // Any other code goes to Handler's default handling.
        switch (message.what) {
            case 1:
                callback.onMessage();
                break;
            default:
                super.handleMessage(message);
        }
    }
}
