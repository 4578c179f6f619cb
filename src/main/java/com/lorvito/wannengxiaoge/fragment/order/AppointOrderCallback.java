/*
 * Receives one page of the appoint order list and applies it to the fragment's adapter and refresh
 * layout. Both callbacks stop the refresh and load-more animations. A non-cancelled error shows a
 * no-network or load-failed view and steps the page counter back. A successful first page replaces
 * the list, posts the total record count in an EvenBean with code 0, and shows the no-order view
 * when it is empty.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.net.ConnectException;
import org.greenrobot.eventbus.EventBus;

class AppointOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {

    private final AppointFragment fragment;
    private final int page;

    AppointOrderCallback(AppointFragment fragment, int page) {
        super();
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the views and the page counter untouched.
        if (!call.isCanceled()) {
            fragment.loadingHelper.dismiss();
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            if (e.getClass().equals(ConnectException.class)) {
                fragment.showNoNetworkView();
            } else {
                fragment.showLoadFailedView();
            }
            // Stepping currentPage back lets the next load-more ask for the same page again, e.g.
            // 3 becomes 2; values of 1 or less stay as they are.
            if (fragment.currentPage > 1) {
                fragment.currentPage--;
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        fragment.loadingHelper.dismiss();
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        Log.e("ss", response.toString());
        // fastjson maps the whole body onto OrderDataBean and stores it on the fragment, replacing
        // the previous response.
        fragment.orderData = JSON.parseObject(response, OrderDataBean.class);
        String result = fragment.orderData.getResult();
        String desc = fragment.orderData.getDesc();
        if ("1".equals(result)) {
            if (fragment.adapter != null) {
                // Later pages only append rows, and an empty page appends nothing, so the rows
                // already shown stay.
                if (page != 1) {
                    //非第一页
                    if (fragment.orderData.getData().size() != 0) {
                        fragment.adapter.addData(fragment.orderData.getData());
                    }
                } else {
                    EvenBean eventBean = new EvenBean(0);
                    eventBean.setCount(fragment.orderData.getTotalRecord());
                    EventBus.getDefault().post(eventBean);
                    fragment.orders = fragment.orderData.getData();
                    fragment.enableRefresh();
                    if (fragment.orders.size() == 0) {
                        fragment.showNoOrderView();
                    }
                    fragment.adapter.setNewData(fragment.orders);
                }
            }
        } else if (CommonUtils.handleErrorCode(fragment.getContext(), result)) {
        }
    }
}
