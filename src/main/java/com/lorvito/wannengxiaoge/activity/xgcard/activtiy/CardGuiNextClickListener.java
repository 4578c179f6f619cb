/* Click handler the hand-written CardGuiNewActivity_ViewBinding sets on a bound view. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Each click that the debouncing base class lets through, after it drops repeat clicks until it
 * re-enables itself on the main thread, goes straight to the activity's next().
 */
class CardGuiNextClickListener extends DebouncingOnClickListener {
    final CardGuiNewActivity_ViewBinding binding;

    final CardGuiNewActivity activity;

    CardGuiNextClickListener(CardGuiNewActivity_ViewBinding binding, CardGuiNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.next();
    }
}
