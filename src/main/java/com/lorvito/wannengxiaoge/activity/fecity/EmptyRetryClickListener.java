/*
 * Retry handler for the empty-state view: each tap first switches the view to its loading state,
 * then asks the activity to request the order details again.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import android.view.View;

class EmptyRetryClickListener implements View.OnClickListener {

    private final ConfirmActivity activity;

    /**
     * 空页面点击监听器
     *
     * @param activity 确认界面实例
     */
    EmptyRetryClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.empty.showLoading();
        activity.requestOrderDetail();
    }

}
