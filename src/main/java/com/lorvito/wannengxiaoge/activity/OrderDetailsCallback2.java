/*
 * Loads order details for the end-repair screen and drives its empty-state view. A failure shows a
 * no-network or a generic error state. Any response first switches to content, then result "1"
 * stores the order data and binds it to the screen; other results go to the shared error handler
 * or to a toast of desc.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class OrderDetailsCallback2 extends StringCallback {
  final EndRepairActivity activity;

  OrderDetailsCallback2(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    // Exact class match, so subclasses of ConnectException show the generic error state.
    if (e.getClass().equals(ConnectException.class)) {
      activity.empty.showNoNetwork();
    } else {
      activity.empty.showError();
    }
  }

  @Override
  public void onResponse(String response, int id) {
    activity.empty.showContent();
    activity.orderDetails = JSON.parseObject(response, OrderDetailsBean.class);
    String result = activity.orderDetails.getResult();
    String desc = activity.orderDetails.getDesc();
    if ("1".equals(result)) {
      activity.orderData = activity.orderDetails.getData();
      activity.bindOrderDetails();
    } else if (!CommonUtils.handleErrorCode(activity, result)) {
      activity.showToast(desc);
    }
  }
}
