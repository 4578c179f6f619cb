/*
 * Dialog callback that, on dismiss, puts ll_content back to the visibility saved by the focus and
 * click listeners and normalises the money text. Cancel does nothing.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.ActivityCallbackHelper;

class ContentRestoreCallback implements ActivityCallbackHelper.Callback {
    final CustormOrderAddActivity activity;

    ContentRestoreCallback(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {
        activity.ll_content.setVisibility(activity.visibility);
        if (activity.et_money.getText().toString().trim().length() > 0) {
            // The text round-trips through Double, e.g. "5.50" becomes "5.5" and "12" becomes
            // "12.0".
            activity.et_money.setText("" + Double.parseDouble(activity.et_money.getText().toString().trim()));
        }
    }
}
