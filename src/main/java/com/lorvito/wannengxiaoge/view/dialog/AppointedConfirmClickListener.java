/*
 * Forwards a tap on the appointment dialog's confirm view to AppointedTimeDialog.onViewClicked,
 * which posts the chosen day and time on the default EventBus and then dismisses.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointedConfirmClickListener extends DebouncingOnClickListener {
    final AppointedTimeDialog_ViewBinding binding;
    final AppointedTimeDialog dialog;

    AppointedConfirmClickListener(AppointedTimeDialog_ViewBinding binding, AppointedTimeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
        dialog.onViewClicked(p0);
    }
}
