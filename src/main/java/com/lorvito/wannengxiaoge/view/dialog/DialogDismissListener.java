/* IBaseDialog's dismiss listener: ends the dialog's pending subscription and releases its ButterKnife
 * bindings once the dialog is gone. */
package com.lorvito.wannengxiaoge.view.dialog;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final IBaseDialog dialog;

    DialogDismissListener(IBaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        // Only a subscription that is still live is ended.
        if (dialog.subscription != null && !dialog.subscription.isUnsubscribed()) {
            dialog.subscription.unsubscribe();
        }
        if (dialog.unbinder != null) {
            try {
                dialog.unbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            // Cleared so that a second dismiss skips unbinding.
            dialog.unbinder = null;
        }
    }
}
