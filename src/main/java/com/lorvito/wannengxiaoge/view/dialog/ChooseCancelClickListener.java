/*
 * Forwards a debounced tap on the date picker dialog's cancel view to
 * ChooseTimeDialog.onViewClicked, which matches the cancel id and dismisses the dialog.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseCancelClickListener extends DebouncingOnClickListener {
    final ChooseTimeDialog_ViewBinding binding;
    final ChooseTimeDialog dialog;

    ChooseCancelClickListener(ChooseTimeDialog_ViewBinding binding, ChooseTimeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
        dialog.onViewClicked(p0);
    }
}
