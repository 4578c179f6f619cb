/*
 * Handles a retry tap on the income list's empty view. It shows that view's loading state and then
 * calls loadIncomes(1).
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class IncomeDetailEmptyClickListener implements View.OnClickListener {
    final IncomeDetailActivity activity;

    IncomeDetailEmptyClickListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.emptyView.showLoading();
        activity.loadIncomes(1);
    }
}
