package com.lorvito.wannengxiaoge.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced confirm (written in the shape of ChooseCancelClickListener); repeated taps within the debounce window are ignored.
 */
class ChooseConfirmClickListener extends DebouncingOnClickListener {
    /**
     * ButterKnife's debounce takes one tap per main-looper turn, shared across its listeners.
     */
    final ChooseTimeDialog_ViewBinding binding;
    final ChooseTimeDialog dialog;

    ChooseConfirmClickListener(ChooseTimeDialog_ViewBinding binding, ChooseTimeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
        // The tapped view is passed on unchanged to onViewClicked.
        dialog.onViewClicked(p0);
    }
}
