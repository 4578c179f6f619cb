/*
 * Retry tap on the empty-state view: it switches the view to its loading state first, then calls
 * loadData again, so the reload shows progress.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

/**
 * 空状态重试点击事件
 */
class EmptyRetryClickListener2 implements View.OnClickListener {

    final LengMoneyActivity activity;

    EmptyRetryClickListener2(LengMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.emptyView.showLoading();
        // 调用数据
        activity.loadData();
    }
}
