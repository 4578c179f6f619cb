/*
 * Debounced click handler that hands the tapped view to the reward screen's click method;
 * DebouncingOnClickListener ignores further taps until the current one has been handled.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetRewardBindClickListener extends DebouncingOnClickListener {
    final GetRewardActivity_ViewBinding binding;
    final GetRewardActivity activity;

    GetRewardBindClickListener(GetRewardActivity_ViewBinding binding, GetRewardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
