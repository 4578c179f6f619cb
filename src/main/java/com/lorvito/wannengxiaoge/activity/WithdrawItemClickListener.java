/*
 * Receives taps on withdrawal list rows for the withdraw activity. onItemClick takes no action for
 * any position.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class WithdrawItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final WithdrawDepositActivity activity;

    WithdrawItemClickListener(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
