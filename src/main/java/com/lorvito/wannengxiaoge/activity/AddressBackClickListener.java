package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressBackClickListener extends DebouncingOnClickListener {
    /**
     * Activity parent reference
     */
    final SelectAddressActivity activity;
    /**
     * Butter knife binding reference
     */
    final SelectAddressActivity_ViewBinding binding;

    /**
     * @param binding  Butter knife binding reference
     * @param activity Activity parent reference
     */
    AddressBackClickListener(SelectAddressActivity_ViewBinding binding, SelectAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passed on to the activity's back().
        activity.back();
    }
}
