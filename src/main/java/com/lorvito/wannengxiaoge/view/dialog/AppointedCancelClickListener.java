/*
 * Forwards a tap on the appointment dialog's cancel view, once butterknife's debouncing base lets
 * it through, to AppointedTimeDialog.onViewClicked, which matches the cancel id and dismisses.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointedCancelClickListener extends DebouncingOnClickListener {
    final AppointedTimeDialog_ViewBinding binding;
    final AppointedTimeDialog dialog;

    AppointedCancelClickListener(AppointedTimeDialog_ViewBinding binding, AppointedTimeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
        dialog.onViewClicked(p0);
    }
}
