/*
 * Timer task that forces the soft keyboard open for the code screen through toggleSoftInput with
 * SHOW_FORCED; a java.util.Timer runs it on its own background thread.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    final GetCodeActivity activity;

    ShowKeyboardTask(GetCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }
}
