/*
 * Click handler that starts sign-up for the shown label, using the activity's current payType.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class LableDetailsClickListener implements View.OnClickListener {
    final LableDetailsActivity activity;

    LableDetailsClickListener(LableDetailsActivity lableDetailsActivity) {
        activity = lableDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        LableDetailsActivity.signUp(activity, activity.payType);
    }
}
