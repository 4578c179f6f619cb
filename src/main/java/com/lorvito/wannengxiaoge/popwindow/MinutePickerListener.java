/*
 * Records the minute wheel's index on the date popup; picking a minute changes nothing else.
 */
package com.lorvito.wannengxiaoge.popwindow;

class MinutePickerListener implements com.lorvito.wannengxiaoge.view.OnItemSelectedListener {
    final DatePopWin datePicker;

    MinutePickerListener(DatePopWin picker) {
        this.datePicker = picker;
    }

    @Override
    public void onItemSelected(int i) {
        datePicker.minuteIndex = i;
    }

}
