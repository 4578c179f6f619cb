/*
 * Handles the reply to an action on one order, keeping the action code and orderId given at
 * construction. On result "1", action "1" opens OrderStateActivity with orderId in the extras,
 * action "2" reloads appointment orders, and any success then posts an EvenBean built with 10 on
 * the default EventBus. Other results go to handleErrorCode first, and desc is toasted only when
 * it returns false.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class OrderActionCallback extends StringCallback {
    final GetOrderFragment fragment;
    final String action;
    final String orderId;

    OrderActionCallback(GetOrderFragment fragment, String action, String orderId) {
        this.fragment = fragment;
        this.action = action;
        this.orderId = orderId;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Any failure, cancelled or not, only dismisses the loading dialog and shows nothing.
        fragment.loading.dismiss();

    }

    @Override
    public void onResponse(String response, int id) {
        fragment.loading.dismiss();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                //操作为1时进入订单状态页面
                if ("1".equals(action)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    intent.putExtras(bundle);
                    intent.setClass(fragment.getActivity(), OrderStateActivity.class);
                    fragment.startActivity(intent);
                } else if ("2".equals(action)) {
                    fragment.loadAppointOrders();
                }
                // This is posted after every success, including action codes other than "1" and
                // "2".
                EventBus.getDefault().post(new EvenBean(10));
            } else {
                if (!CommonUtils.handleErrorCode(fragment.getContext(), result)) {
                    ToastUtils.show(desc);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
