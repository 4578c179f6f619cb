/*
 * Logs each day change in AppointedTimeDialog and keeps the time picker in step with it: when the
 * day list begins with today, index 0 gets only the still-bookable slots and every other day gets
 * the full slot list.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.NumberPickerView;

class AppointedDayChangeListener implements NumberPickerView.OnValueChangeListener {
    final AppointedTimeDialog dialog;

    AppointedDayChangeListener(AppointedTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        LogUtils.logDebug(dialog.logTag + "——NumberPickerView1——oldVal：" + oldVal + "——newVal：" + newVal);
        LogUtils.logDebug(dialog.logTag + "——NumberPickerView1——picker.getValue()：" + picker.getValue());
        // 如果是当日（今天），重置时间数据
        if (dialog.startsToday) {
            // Example: moving from index 0 to 2 swaps in timeItems, and moving back to 0 restores
            // filteredTimeItems. When startsToday is false nothing is refreshed, since initViews
            // already showed timeItems.
            if (picker.getValue() == 0) {
                dialog.timeNpv.refreshDisplayedValues(dialog.filteredTimeItems);
            } else {
                dialog.timeNpv.refreshDisplayedValues(dialog.timeItems);
            }
        }
    }
}
