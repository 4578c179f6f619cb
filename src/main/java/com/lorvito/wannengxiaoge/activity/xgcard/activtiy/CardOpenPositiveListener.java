/* "去开通" in CardDetailCallback3's open-card prompt. By getXgCardUrl's result: 12 (opened, not set up)
 * opens the card editor, 11 (no card) the card guide, anything else (13 expired / not opened) the card
 * purchase screen. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CardOpenPositiveListener implements CustomDialog.PositiveCallback {
    final CardDetailCallback3 callback;
    final String result;

    CardOpenPositiveListener(CardDetailCallback3 callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onConfirm() {
        // The prompt is dismissed before the next screen starts, whatever the result.
        OrderDetailActivity activity = callback.activity;
        activity.customDialog.dismiss();
        Intent intent = new Intent();
        // A null result fails both tests and opens CardVipActivity, like any code other than 11
        // and 12.
        if ("12".equals(result)) {
            // The extra key is spelled "orign" with value 2; the spelling must match where the
            // editor reads it.
            intent.setClass(activity, EditCardNewActivity.class).putExtra("orign", 2);
        } else if ("11".equals(result)) {
            intent.setClass(activity, CardGuiNewActivity.class);
        } else {
            intent.setClass(activity, CardVipActivity.class);
        }
        activity.startActivity(intent);
    }
}
