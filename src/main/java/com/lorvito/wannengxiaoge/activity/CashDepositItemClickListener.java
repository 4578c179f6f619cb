/*
 * Handles a tap on a cash deposit row by marking only that row as chosen in the activity's cash
 * list, then handing the list back to the adapter to redraw.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CashDepositItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftBagNewActivity activity;

    CashDepositItemClickListener(GiftBagNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single-choice pass: tapping position 2 of 4 leaves only item 2 chosen and stores it as
        // selectedCash.
        for (int i = 0; i < activity.cashList.size(); i++) {
            if (i == position) {
                activity.cashList.get(i).setChoose(true);
                activity.selectedCash = activity.cashList.get(i);
            } else {
                activity.cashList.get(i).setChoose(false);
            }
        }
        activity.cashAdapter.setNewData(activity.cashList);
    }
}
