/*
 * Forwards a tap on the lease deposit screen to MarginLeaseActivity.alipay();
 * DebouncingOnClickListener drops further taps that arrive before it re-enables.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayClickListener extends DebouncingOnClickListener {
    final MarginLeaseActivity_ViewBinding binding;
    final MarginLeaseActivity activity;

    AlipayClickListener(MarginLeaseActivity_ViewBinding binding, MarginLeaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.alipay();
    }
}
