/*
 * Flips the record's shown flag on each tap and has the adapter rebind every row, so the change
 * appears at the next bind.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

import com.lorvito.wannengxiaoge.bean.WithdrawDepositBean;

/** Tapping a withdrawal record's title opens or closes its details. */
class WithdrawDetailClickListener implements View.OnClickListener {
    final WithdrawDepositAdapter adapter;
    final WithdrawDepositBean.DataBean bean;

    WithdrawDetailClickListener(WithdrawDepositAdapter adapter, WithdrawDepositBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        bean.setShow(!bean.isShow());
        // This rebinds all rows, not only the tapped one.
        adapter.notifyDataSetChanged();
    }
}
