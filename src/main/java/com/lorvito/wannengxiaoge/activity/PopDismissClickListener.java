/*
 * Closes the type popup without changing the filter, the title or the loaded incomes, unlike the
 * item listeners, which reload first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PopDismissClickListener implements View.OnClickListener {
    final IncomeDetailActivity activity;

    PopDismissClickListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.typePopWindow.dismiss();
    }
}
