package com.lorvito.wannengxiaoge.activity;

import android.view.MotionEvent;
import android.view.View;

/** Touching the amount field of SelectWithdrawActivity brings up the keyboard on it. */
class MoneyTouchListener implements View.OnTouchListener {
    final SelectWithdrawActivity activity;

    MoneyTouchListener(SelectWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts on ACTION_UP only, so a single tap opens the keyboard once and not on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            SelectWithdrawActivity.showSoftKeyboard(activity.moneyEdt);
        }
        // Returning false lets the EditText still handle the touch, for example to place the
        // cursor.
        return false;
    }
}
