/*
 * Debounced click listener that passes each tapped view to SupportBankActivity.click(), so one
 * method can serve every view it is set on.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupportBankClickListener extends DebouncingOnClickListener {
    final SupportBankActivity_ViewBinding binding;
    final SupportBankActivity activity;

    SupportBankClickListener(SupportBankActivity_ViewBinding binding, SupportBankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
