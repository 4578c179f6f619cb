/*
 * Debounced click handler that passes the tapped view itself to CashActivity.onViewClicked, so
 * that shared method can branch on which view was pressed.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashViewClickHandler extends DebouncingOnClickListener {
    final CashActivity_ViewBinding binding;
    final CashActivity activity;

    CashViewClickHandler(CashActivity_ViewBinding cashActivity_ViewBinding, CashActivity cashActivity) {
        this.binding = cashActivity_ViewBinding;
        this.activity = cashActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
