/*
 * Loads the service-area list for the city picker. On result "1" it stores the parsed ServiceArea
 * and its data list on EditCardNewActivity and opens the picker; otherwise it toasts desc.
 * Failures other than cancellation are reported through CommonUtils.showNetworkError with the
 * application context.
 */
package com.lorvito.wannengxiaoge.activity.xgcard;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

class ServiceAreaCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final EditCardNewActivity activity;

  ServiceAreaCallback(EditCardNewActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(okhttp3.Call call, Exception e, int id) {
    if (!call.isCanceled()) {
      if (e.getClass().equals(ConnectException.class)) {
      }
      CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }
  }

  @Override public void onResponse(String response, int id) {
    LogUtils.error(activity.tag, response);

    // A reply that arrives after the activity is destroyed is logged but not parsed, so no picker
    // or toast is shown on a dead window.
    if (!CommonUtils.isActivityDestroyed(activity)) {
      activity.serviceArea = JSON.parseObject(response, ServiceArea.class);
      String result = activity.serviceArea.getResult();
      String desc = activity.serviceArea.getDesc();

      if ("1".equals(result)) {
        activity.serviceAreas = activity.serviceArea.getData();
        activity.showCategoryPicker();

      } else {
        CommonUtils.showToast(activity, desc);
      }
    }
  }
}
