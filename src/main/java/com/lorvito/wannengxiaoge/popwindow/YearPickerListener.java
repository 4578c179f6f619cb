/*
 * Handles the day wheel: it stores the index, updates the selected date, rebuilds the hour list,
 * and posts the minute refresh to the hour wheel's message queue.
 */
package com.lorvito.wannengxiaoge.popwindow;

class YearPickerListener implements com.lorvito.wannengxiaoge.view.OnItemSelectedListener {
    final DatePopWin datePicker;

    YearPickerListener(DatePopWin picker) {
        this.datePicker = picker;
    }

    @Override
    public void onItemSelected(int i) {
        datePicker.dayIndex = i;
        datePicker.syncSelectedDate();
        datePicker.initHourList();
        //小时列表更新后再刷新分钟列表
        datePicker.hourPicker.post(new YearRefreshTask(this));
    }

}
