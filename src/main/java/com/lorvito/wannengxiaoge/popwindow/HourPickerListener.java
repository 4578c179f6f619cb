/*
 * Records the hour wheel's index on the date popup and rebuilds its minute list, because the
 * allowed minutes depend on the chosen hour.
 */
package com.lorvito.wannengxiaoge.popwindow;

//这里就是用于获取选择好的小时的方法
class HourPickerListener implements com.lorvito.wannengxiaoge.view.OnItemSelectedListener {
    final DatePopWin datePicker;

    HourPickerListener(DatePopWin picker) {
        this.datePicker = picker;
    }

    @Override
    public void onItemSelected(int i) {
        datePicker.hourIndex = i;
        datePicker.updateMinuteList();
    }

}
