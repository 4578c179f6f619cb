package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced listener of ServiceAreaActivity_ViewBinding's map row: hands the view to click.
 */
class ServiceMapClickListener extends DebouncingOnClickListener {
    final ServiceAreaActivity_ViewBinding binding;
    final ServiceAreaActivity activity;

    ServiceMapClickListener(ServiceAreaActivity_ViewBinding binding, ServiceAreaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only after DebouncingOnClickListener's gate, which ignores clicks arriving before
     * its reset runs on the main thread.
     */
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
