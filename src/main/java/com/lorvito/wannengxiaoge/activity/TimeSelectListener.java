/*
 * Applies a month picked in the time popup. The query string becomes queryMonth and is shown in
 * time_tv. A reload then starts before the label and icon are reset to their closed look.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class TimeSelectListener implements TimePopupWindow.PopTimeSelectCallback {
    final MarginDetailsActivity activity;

    TimeSelectListener(MarginDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int showDate, int minute, String queryTime) {
        activity.queryMonth = queryTime;
        // showDate and minute are only logged; queryTime alone is stored and used for the query.
        LogUtils.logDebug("收支明细---" + showDate + "-----" + minute + "-----" + queryTime);
        activity.time_tv.setText(activity.queryMonth);
        activity.loadData();
        activity.time_tv.setTextColor(activity.getResources().getColor(R.color.text_33));
        activity.time_icon.setImageResource(R.mipmap.icon_closed);
    }
}
