/*
 * Handles a retry tap on the label list's empty view. It switches that view to its loading state
 * and then calls loadLabels("1", "1000").
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class HoldLabelEmptyRetryListener implements View.OnClickListener {
    final HoldLableActivity activity;

    HoldLabelEmptyRetryListener(HoldLableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.empty.showLoading();
        activity.loadLabels("1", "1000");
    }
}
