/*
 * Positive-button action reached through an AccountBondCallback: it closes that callback's
 * fragment's confirmDialog, then starts AccountMarginActivity from the fragment's activity;
 * StartAccountMarginAlternateAction does the same steps.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.AccountMarginActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class StartAccountMarginAction implements CustomDialog.PositiveCallback {
    final AccountBondCallback outer;
    StartAccountMarginAction(AccountBondCallback geto){
        outer =geto;
    }
    @Override public void onConfirm() {
        outer.fragment.confirmDialog.dismiss();
        outer. fragment.startActivity(new Intent(outer.fragment.getActivity(), AccountMarginActivity.class));
    }
}
