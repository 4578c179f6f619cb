/*
 * Flips the show flag of the bound withdraw entry on each tap, then refreshes the whole adapter so
 * rows re-read the flag.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

import com.lorvito.wannengxiaoge.bean.WithdrawDepositBean;

class WithdrawItemClickListener implements View.OnClickListener {
    final WithdrawDepositAdapter adapter;
    final WithdrawDepositBean.DataBean bean;

    WithdrawItemClickListener(WithdrawDepositAdapter adapter, WithdrawDepositBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.isShow()) {
            bean.setShow(false);
        } else {
            bean.setShow(true);
        }
        // notifyDataSetChanged rebinds every row, not just the tapped one.
        adapter.notifyDataSetChanged();
    }
}
