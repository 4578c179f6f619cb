/*
 * Shows AppointFragment's loading indicator first, then calls requestOrderList(1, 3), so the
 * indicator is up while that request runs.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

/**
 * 刷新点击监听
 */
class AppointClickListener implements View.OnClickListener {
    final AppointFragment fragment;

    AppointClickListener(AppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadingHelper.show();
        fragment.requestOrderList(1, 3);
    }
}
