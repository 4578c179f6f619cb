package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.popwindow.DatePickerPopup;

class DatePickerDismissListener implements DatePickerPopup.PopupResetListener {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;
    /**
     * Date picker popup
     */
    final DatePickerPopup popup;

    /**
     * @param activity Parent activity reference
     * @param popup    Date picker popup
     */
    DatePickerDismissListener(RewardDetailsActivity activity, DatePickerPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onReset() {
        // Reset clears the month filter by setting filterMode 0, then reloads page 1 before
        // closing the popup.
        activity.filterMode = 0;
        activity.currentPage = 1;
        activity.loadData();
        popup.dismiss();
    }
}
