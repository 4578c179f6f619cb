/*
 * Positive-button action that, like StartAccountMarginAction, dismisses the fragment's
 * confirmDialog and then starts AccountMarginActivity; both reach the fragment through the
 * AccountBondCallback passed in.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.AccountMarginActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class StartAccountMarginAlternateAction implements CustomDialog.PositiveCallback{
    final AccountBondCallback outer;

    StartAccountMarginAlternateAction(AccountBondCallback geto){
        outer=geto;
    }
    @Override public void onConfirm() {
        outer.fragment.confirmDialog.dismiss();
        outer.  fragment.startActivity(new Intent(outer.fragment.getActivity(), AccountMarginActivity.class));
    }
}
