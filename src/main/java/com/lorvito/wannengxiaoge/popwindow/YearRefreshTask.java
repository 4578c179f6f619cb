/*
 * Runnable posted by the day listener; when the hour wheel's queue runs it, it rebuilds the date
 * popup's minute list.
 */
package com.lorvito.wannengxiaoge.popwindow;

class YearRefreshTask implements Runnable {
    final YearPickerListener yearListener;

    YearRefreshTask(YearPickerListener yearListener) {
        this.yearListener = yearListener;
    }

    @Override
    public void run() {
        yearListener.datePicker.updateMinuteList();
    }
}
