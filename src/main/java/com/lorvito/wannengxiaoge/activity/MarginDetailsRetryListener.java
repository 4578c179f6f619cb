/*
 * Retry click for the details page: it switches the empty view to its loading state, then calls
 * loadData to fetch again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class MarginDetailsRetryListener implements View.OnClickListener {
    final MarginDetailsActivity activity;

    MarginDetailsRetryListener(MarginDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.emptyView.showLoading();
        activity.loadData();
    }
}
