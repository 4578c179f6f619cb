/*
 * Handles the appointment-order response for GetOrderFragment, parsed into appointData. On success
 * it posts an EvenBean built with 0, carrying the total record count, on the default EventBus.
 * With fakeOrderShown set, it shows the event text when there are no appointments and fills
 * appointAdapter when there are. Without it, it sets loadingFlag from whether the list is empty,
 * and shows noOrderLl only if otherFlag, set by GetOrderDataCallback for an empty order list, is
 * also true.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

class GetOrderListCallback extends StringCallback {
    final GetOrderFragment fragment;

    GetOrderListCallback(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

        // Cancelled calls leave the dialog alone. Other failures only dismiss it and change no
        // flags or views.
        if (!call.isCanceled()) {
            fragment.loading.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        fragment.loading.dismiss();
        // The body is parsed before the result is checked, so error responses also replace
        // appointData.
        fragment.appointData = JSON.parseObject(response, OrderDataBean.class);
        String result = fragment.appointData.getResult();
        String desc = fragment.appointData.getDesc();
        if ("1".equals(result)) {
            // Without an adapter, neither the count event nor any view update happens.
            if (fragment.appointAdapter != null) {
                //预约订单总数
                EvenBean evenBean = new EvenBean(0);
                evenBean.setCount(fragment.appointData.getTotalRecord());
                EventBus.getDefault().post(evenBean);
                fragment.appointList = fragment.appointData.getData();
                //判断是否需要显示活动轮播界面
                if (fragment.fakeOrderShown) {
                    //无预约订单时显示活动文字, 有预约订单时隐藏活动界面
                    if (fragment.appointList == null || fragment.appointList.size() == 0) {
                        fragment.fakeOrderLayout.setVisibility(View.VISIBLE);
                        fragment.taskContentTv.setText(fragment.eventContent);
                        fragment.ll_content.setBackgroundResource(R.color.white);
                    } else {
                        // When appointments exist, the event layout and orderRv are hidden and
                        // ll_content takes the pressed colour.
                        fragment.fakeOrderLayout.setVisibility(View.GONE);
                        fragment.appointAdapter.setNewData(fragment.appointList);
                        fragment.orderRv.setVisibility(View.GONE);
                        fragment.ll_content.setBackgroundResource(R.color.select_press);
                    }
                } else {
                    // A null list is treated like an empty one and sets loadingFlag.
                    if (fragment.appointList == null || fragment.appointList.size() <= 0) {
                        // This records the empty appointment list, so a later GetOrderDataCallback
                        // with no orders shows noOrderLl. Either callback may arrive first.
                        fragment.loadingFlag = true;
                        if (fragment.otherFlag) {
                            fragment.noOrderLl.setVisibility(View.VISIBLE);
                            fragment.loadLabels();
                        } else {
                            fragment.noOrderLl.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.loadingFlag = false;
                        fragment.noOrderLl.setVisibility(View.GONE);
                    }
                    // The adapter is handed appointList even when it is empty or null, which
                    // clears rows from an earlier load.
                    fragment.appointAdapter.setNewData(fragment.appointList);
                }
            }
        } else if (CommonUtils.handleErrorCode(fragment.getContext(), result)) {
            //显示活动界面作为预约订单轮播
            if (fragment.fakeOrderShown) {
                fragment.fakeOrderLayout.setVisibility(View.VISIBLE);
                fragment.taskContentTv.setText(fragment.eventContent);
                fragment.ll_content.setBackgroundResource(R.color.white);
            } else {
                fragment.loadingFlag = true;
                if (fragment.otherFlag) {
                    fragment.noOrderLl.setVisibility(View.VISIBLE);
                    fragment.loadLabels();
                } else {
                    fragment.noOrderLl.setVisibility(View.GONE);
                }
            }
        }
    }
}
