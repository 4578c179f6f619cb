/*
 * Click listener that asks the account screen to fetch the balance again whenever its view is
 * tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class AccountClickListener implements View.OnClickListener {
    final AccountActivity activity;

    AccountClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestBalance();
    }
}
