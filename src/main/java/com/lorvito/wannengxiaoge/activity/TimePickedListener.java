/*
 * Applies a date chosen in the time popup. It stores chooseTime as queryTime and shows it in the
 * label. It then reloads the income list and restores the label's color and icon as
 * PopDismissListener does.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class TimePickedListener implements TimePopupWindow.PopTimeSelectCallback {

    final LengMoneyActivity activity;

    TimePickedListener(LengMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int num1, int num2, String chooseTime) {
        activity.queryTime = chooseTime;
        // num1 and num2 are only logged; chooseTime alone drives the query and the label.
        LogUtils.logDebug("" + num1 + "-----" + num2 + "-----" + chooseTime);
        activity.time_tv.setText(activity.queryTime);
        activity.loadData();

        activity.time_tv.setTextColor(activity.getResources().getColor(R.color.text_33));
        activity.time_icon.setImageResource(R.mipmap.icon_closed);
    }
}
