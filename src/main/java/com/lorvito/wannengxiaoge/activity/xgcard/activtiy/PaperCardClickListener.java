/* Click handler the hand-written PaperCardActivity_ViewBinding sets on a bound view. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder set by PaperCardActivity_ViewBinding; a tap reaches activity.click with the
 * tapped view unless another debounced click ran in the same frame.
 */
class PaperCardClickListener extends DebouncingOnClickListener {
    final PaperCardActivity_ViewBinding binding;

    final PaperCardActivity activity;

    PaperCardClickListener(PaperCardActivity_ViewBinding binding, PaperCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
