/*
 * Debounced click on the filter control, forwarded to LengMoneyActivity.filer(); ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 筛选点击事件
 */
class LengMoneyFilterClickListener extends DebouncingOnClickListener {

    final LengMoneyActivity_ViewBinding binding;
    final LengMoneyActivity activity;

    LengMoneyFilterClickListener(LengMoneyActivity_ViewBinding binding, LengMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.filer();
    }
}
