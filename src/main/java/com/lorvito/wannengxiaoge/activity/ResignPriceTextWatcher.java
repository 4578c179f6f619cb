/*
 * Writes the reason's length into ResignActivity.priceTvNumshow after each edit; only
 * afterTextChanged acts.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Resign screen: shows how many characters the reason text has ("n/200").
 */
class ResignPriceTextWatcher implements TextWatcher {
    final ResignActivity activity;

    ResignPriceTextWatcher(ResignActivity activity) {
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
        // Example: 15 characters show "15/200". The 200 is only part of the label here and does
        // not limit the text.
        activity.priceTvNumshow.setText(s.length() + "/200");
    }
}
