/*
 * Watches UnHoldLableActivity's search box and reloads the open labels without a keyword once the
 * box is blank.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search box of UnHoldLableActivity: clearing the text lists every label again.
 */
class LabelTextWatcher implements TextWatcher {
    final UnHoldLableActivity activity;

    LabelTextWatcher(UnHoldLableActivity activity) {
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
        // trim makes whitespace-only text count as empty; any other text is left alone here.
        if (s.toString().trim().length() == 0) {
            // The loading state goes up first so the old filtered results stay covered until the
            // reload answers.
            activity.empty.showLoading();
            activity.requestUnHoldLabels(2, 1, 1000, "");
        }
    }
}
