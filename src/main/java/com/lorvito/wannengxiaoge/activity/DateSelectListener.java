/*
 * Applies a month picked in the date picker popup to the reward details list: it sets filterMode
 * to 1, resets to page 1, stores the picked text as selectedMonth and reloads.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.popwindow.DatePickerPopup;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class DateSelectListener implements DatePickerPopup.PopupItemSelectListener {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;

    /**
     * @param activity Parent activity reference
     */
    DateSelectListener(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, int subPosition, String text) {
        LogUtils.logDebug("收支明细---" + position + "-----" + subPosition + "-----" + text);
        activity.filterMode = 1;
        // Resetting to page 1 makes RewardDetailsCallback replace the list with the filtered rows
        // instead of appending them.
        activity.currentPage = 1;
        activity.selectedMonth = text;
        activity.loadData();
    }
}
