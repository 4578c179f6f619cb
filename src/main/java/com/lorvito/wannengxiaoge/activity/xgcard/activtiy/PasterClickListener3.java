/* Click handler the hand-written PasterActivity_ViewBinding sets on a bound view. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Set by PasterActivity_ViewBinding; each debounced tap calls activity.click, which must tell this
 * view apart from the other bound ones.
 */
class PasterClickListener3 extends DebouncingOnClickListener {
    final PasterActivity_ViewBinding binding;

    final PasterActivity activity;

    PasterClickListener3(PasterActivity_ViewBinding binding, PasterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
