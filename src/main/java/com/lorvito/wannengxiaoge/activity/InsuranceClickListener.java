/*
 * Forwards debounced clicks to InsuranceWebActivity.click(view), passing the tapped view through;
 * repeat taps that arrive before the debounce re-enables are dropped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InsuranceClickListener extends DebouncingOnClickListener {
    final InsuranceWebActivity_ViewBinding binding;
    final InsuranceWebActivity activity;

    InsuranceClickListener(InsuranceWebActivity_ViewBinding binding, InsuranceWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
