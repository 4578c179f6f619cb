/*
 * Writes the remark's current length into QuoteActivity.priceNum after every edit; the
 * before-change and on-change hooks do nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** QuoteActivity: the remark's length shows beside it as it is typed. */
class RemarksTextWatcher implements TextWatcher {
    final QuoteActivity activity;

    RemarksTextWatcher(QuoteActivity activity) {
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
        // Length counts UTF-16 units, so "好的" gives 2, and deleting text lowers the number too.
        activity.priceNum.setText(String.valueOf(s.length()));
    }
}
