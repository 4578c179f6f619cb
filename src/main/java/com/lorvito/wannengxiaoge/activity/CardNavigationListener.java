/*
 * Confirm-button callback for the unlock prompt. It dismisses the activity's current dialog, then
 * starts the page that matches the result code it was given.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CardNavigationListener implements CustomDialog.PositiveCallback {
    final CardDetailCallback callback;
    /**
     * Result code from the card-detail response, captured when the listener is created.
     */
    final String cardType;

    CardNavigationListener(CardDetailCallback callback, String cardType) {
        this.callback = callback;
        this.cardType = cardType;
    }

    @Override
    public void onConfirm() {
        // Dismissal happens before any branch, so an unmatched code still closes the dialog.
        callback.activity.helper.dismiss();
        // 根据不同的返回码跳转到不同的页面
        if ("11".equals(cardType)) {
            Intent intent = new Intent();
            intent.setClass(callback.activity, CardGuiNewActivity.class);
            callback.activity.startActivity(intent);
        } else if ("12".equals(cardType)) {
            Intent intent = new Intent();
            intent.setClass(callback.activity, EditCardNewActivity.class);
            // Only this destination gets an extra: the key "orign" with the int value 2.
            intent.putExtra("orign", 2);
            callback.activity.startActivity(intent);
        } else if ("13".equals(cardType)) {
            // Same navigation as the other branches, but built with the two-argument Intent
            // constructor.
            callback.activity.startActivity(new Intent(callback.activity, GiftGoodsActivity.class));
        }

    }
}
