package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Problem feedback screen: shows how many characters the feedback text has ("n/200"; submit
 * refuses more than 200).
 */
class FeedbackTextWatcher implements TextWatcher {
    final ProblemFeedbackActivity activity;

    FeedbackTextWatcher(ProblemFeedbackActivity activity) {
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
        // This only shows the count and never blocks input, so 230 typed characters show
        // "230/200"; the 200 limit is enforced at submit.
        activity.feedNumShow.setText(s.length() + "/200");
    }
}
