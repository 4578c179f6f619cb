/*
 * Updates TransferOrderActivity's counter to the reason's current length over 200 after each edit;
 * the other two TextWatcher hooks do nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** TransferOrderActivity: "n/200" under the reason text as it is typed. */
class TransferTextWatcher implements TextWatcher {
    final TransferOrderActivity activity;

    TransferTextWatcher(TransferOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, 12 characters typed show "12/200"; nothing here stops input past 200.
        activity.feedNumShow.setText(s.length() + "/200");
    }
}
