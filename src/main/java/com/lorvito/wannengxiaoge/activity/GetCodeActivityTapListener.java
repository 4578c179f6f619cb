/*
 * Debounced tap handler that passes the tapped view on to the code screen's click method; repeat
 * taps arriving before the current one is handled are dropped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeActivityTapListener extends DebouncingOnClickListener {
    final GetCodeActivity_ViewBinding binding;
    final GetCodeActivity activity;

    GetCodeActivityTapListener(GetCodeActivity_ViewBinding binding, GetCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
