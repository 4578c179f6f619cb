/*
 * Popup item that reloads incomes with code 1, the same code IncomeTimeSelectListener uses, then
 * closes the popup and resets the title text, colour and arrow.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.R;

class ResetTitleClickListener implements View.OnClickListener {
    final IncomeDetailActivity activity;

    ResetTitleClickListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadIncomes(1);
        activity.typePopWindow.dismiss();
        activity.titleTv.setText("");
        activity.titleTv.setTextColor(activity.getResources().getColor(R.color.text_33));
        activity.titleicon.setImageResource(R.mipmap.icon_closed);
    }
}
