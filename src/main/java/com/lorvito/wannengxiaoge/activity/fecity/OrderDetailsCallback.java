/*
 * Handles the order-detail reply. A failure that was not a cancellation stops the refresh spinner
 * and picks the empty view's no-network or error state. A reply that arrives after the activity is
 * destroyed is dropped. Otherwise the content is shown and the JSON is parsed into the activity's
 * bean. On result "1" the data and its image list are stored before the activity filters the
 * images and shows the details.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class OrderDetailsCallback extends StringCallback {

  private final ConfirmActivity activity;

  /**
   * 订单详情接口回调
   *
   * @param activity 确认界面实例
   */
  OrderDetailsCallback(ConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    if (!call.isCanceled()) {
      activity.swip.setRefreshing(false);
      // Exact class comparison, so a subclass of ConnectException falls through to the generic
      // error state.
      if (e.getClass().equals(ConnectException.class)) {
        activity.empty.showNoNetwork();
      } else {
        activity.empty.showError();
      }
    }
  }

  @Override
  public void onResponse(String response, int id) {
    // isDestroyed exists only from API 17, so older devices skip this guard and always go on to
    // update the views.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
        && activity.isDestroyed()) {
      return;
    }
    activity.empty.showContent();
    activity.swip.setRefreshing(false);
    activity.orderDetailsBean = JSON.parseObject(response, OrderDetailsBean.class);

    String result = activity.orderDetailsBean.getResult();
    String desc = activity.orderDetailsBean.getDesc();

    if ("1".equals(result)) {
      activity.orderData = activity.orderDetailsBean.getData();
      activity.orderImages = activity.orderData.getOrderImage();
      activity.filterOrderImages();
      activity.showOrderDetails();
    } else if (!CommonUtils.handleErrorCode(activity, result)) {
      activity.showToast(desc);
    }
  }

}
