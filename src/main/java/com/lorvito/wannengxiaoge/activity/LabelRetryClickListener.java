/*
 * A retry click shows the loading state in the empty view and requests the labels again with the
 * arguments 2, 1, 1000 and an empty string.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class LabelRetryClickListener implements View.OnClickListener {
   final UnHoldLableActivity activity;

    LabelRetryClickListener(UnHoldLableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.empty.showLoading();
        activity.requestUnHoldLabels(2, 1, 1000, "");
    }
}
