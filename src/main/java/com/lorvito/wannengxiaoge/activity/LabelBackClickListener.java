/*
 * A debounced click handler that forwards to UnHoldLableActivity.click(). ButterKnife's
 * DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelBackClickListener extends DebouncingOnClickListener {
   final UnHoldLableActivity_ViewBinding binding;
   final UnHoldLableActivity activity;

    LabelBackClickListener(UnHoldLableActivity_ViewBinding binding, UnHoldLableActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click();
    }
}
