package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 申请退出理由
 */
class ResignReasonClickListener extends DebouncingOnClickListener {
    /**
     * Parent activity reference
     */
    final ResignActivity activity;
    /**
     * Parent class reference
     */
    final ResignActivity_ViewBinding binding;

    /**
     * @param binding  Parent class reference
     * @param activity Parent activity reference
     */
    ResignReasonClickListener(ResignActivity_ViewBinding binding, ResignActivity activity) {
        // The binding is kept but not used by the click handler.
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debounced click opens the reason picker through the activity's reasonRl().
        activity.reasonRl();
    }
}
