/*
 * Logs each day change in ChooseTimeDialog and chooses the slot list for the time picker:
 * filteredTimeItems at day index 0 and timeItems at every other index.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.NumberPickerView;

class ChooseDayChangeListener implements NumberPickerView.OnValueChangeListener {
    final ChooseTimeDialog dialog;

    ChooseDayChangeListener(ChooseTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        LogUtils.logDebug(dialog.logTag + "——NumberPickerView1——oldVal：" + oldVal + "——newVal：" + newVal);
        LogUtils.logDebug(dialog.logTag + "——NumberPickerView1——picker.getValue()：" + picker.getValue());
        // 如果是当日（今天），重置时间数据
        if (dialog.startsToday) {
            // ChooseTimeDialog leaves startsToday at true and fills both arrays from the same
            // resource, so either branch shows the full slot list.
            if (picker.getValue() == 0) {
                dialog.timeNpv.refreshDisplayedValues(dialog.filteredTimeItems);
            } else {
                dialog.timeNpv.refreshDisplayedValues(dialog.timeItems);
            }
        }
    }
}
