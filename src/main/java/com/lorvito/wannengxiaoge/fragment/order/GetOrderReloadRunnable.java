/*
 * When run, it issues the same two requests as GetOrderRefreshListener, but without the EventBus
 * post or the refresh timeout.
 */
package com.lorvito.wannengxiaoge.fragment.order;

/**
 * 重新加载预约订单和第一页订单
 */
class GetOrderReloadRunnable implements Runnable {
    final GetOrderFragment fragment;

    GetOrderReloadRunnable(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadAppointOrders();
        fragment.loadOrders(1, 1);
    }
}
