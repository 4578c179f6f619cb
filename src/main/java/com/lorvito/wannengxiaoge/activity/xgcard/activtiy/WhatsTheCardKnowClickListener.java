/* Click handler the hand-written WhatsTheCardActivity_ViewBinding sets on a bound view. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounce is shared across bound views, so a double tap runs click once.
 */
class WhatsTheCardKnowClickListener extends DebouncingOnClickListener {
    final WhatsTheCardActivity_ViewBinding binding;

    final WhatsTheCardActivity activity;

    WhatsTheCardKnowClickListener(WhatsTheCardActivity_ViewBinding binding, WhatsTheCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed to click, which picks the action.
        this.activity.click(view);
    }
}
