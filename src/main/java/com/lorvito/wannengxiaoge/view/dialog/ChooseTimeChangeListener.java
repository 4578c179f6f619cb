/*
 * Only logs the previous, new and current index of ChooseTimeDialog's time picker; the chosen slot
 * is read from the picker when confirm is tapped.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.NumberPickerView;

class ChooseTimeChangeListener implements NumberPickerView.OnValueChangeListener {
    final ChooseTimeDialog dialog;

    ChooseTimeChangeListener(ChooseTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        LogUtils.logDebug(dialog.logTag + "——NumberPickerView2——oldVal：" + oldVal + "——newVal：" + newVal);
        LogUtils.logDebug(dialog.logTag + "——NumberPickerView2——picker.getValue()：" + picker.getValue());
    }
}
