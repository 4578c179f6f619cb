package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvito.wannengxiaoge.R;

/** GiftBagSureActivity's phone field: back to the normal colour once it is edited after being marked red. */
class PhoneTextWatcher implements TextWatcher {
    final GiftBagSureActivity activity;

    PhoneTextWatcher(GiftBagSureActivity activity) {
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
        // Runs on every edit, even one that clears the field. Only the colour is reset; the number
        // is not checked here.
        activity.phoneEdt.setTextColor(activity.getResources().getColor(R.color.text_33));
    }
}
