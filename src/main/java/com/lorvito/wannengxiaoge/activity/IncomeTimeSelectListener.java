/*
 * Applies a month chosen in the time popup: it stores the month as queryMonth, shows it, reloads
 * incomes with code 1 and resets the label colour and arrow icon.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class IncomeTimeSelectListener implements TimePopupWindow.PopTimeSelectCallback {
    final IncomeDetailActivity activity;

    IncomeTimeSelectListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int type, int index, String showText) {

        // queryMonth is set before loadIncomes is called so the reload runs with the new month
        // already in place; type and index are only logged.
        activity.queryMonth = showText;
        LogUtils.logDebug("" + type + "-----" + index + "-----" + showText);
        activity.time_tv.setText(activity.queryMonth);
        //刷新数据
        activity.loadIncomes(1);
        activity.time_tv.setTextColor(activity.getResources().getColor(R.color.text_33));
        activity.time_icon.setImageResource(R.mipmap.icon_closed);
    }

}
