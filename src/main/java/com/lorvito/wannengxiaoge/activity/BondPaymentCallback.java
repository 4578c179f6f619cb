/*
 * Handles the reply to a bond payment request from PayLeaseActivity. Both paths first dismiss the
 * activity's loading indicator, and network errors also show a network-error message. The reply is
 * parsed into the activity's bondBean. Result "14" opens MarginLeaseActivity with a Bundle built
 * from the total fee text and the returned data. Any other result goes to
 * CommonUtils.handleErrorCode, and if that does not handle it, the server's desc is toasted.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class BondPaymentCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final PayLeaseActivity activity;

  BondPaymentCallback(PayLeaseActivity activity) {
    this.activity = activity;
  }

  public void onError(okhttp3.Call call, Exception e, int id) {
    LogUtils.error(this.activity.tag, e.toString());
    CommonUtils.showNetworkError(this.activity.getApplicationContext(), e);
    this.activity.loadingUtils.dismiss();
  }

  public void onResponse(String response, int id) {
    this.activity.loadingUtils.dismiss();
    LogUtils.logError(response);
    this.activity.bondBean = JsonUtils.getInstance().fromJson(response, BondBean.class);
    if (this.activity.bondBean.getResult().equals("14")) {
      Bundle bundle = new Bundle();
      bundle.putString("money", this.activity.tvTotalFee.getText().toString());
      bundle.putString("resultDesc", this.activity.bondBean.getData().getResultDesc());
      bundle.putString("payNumber", this.activity.bondBean.getData().getPayNumber());
      StringBuilder builder = new StringBuilder();
      // Appending to an empty builder turns the type value into text so it can go through
      // putString.
      builder.append("");
      builder.append(this.activity.bondBean.getData().getType());
      bundle.putString("type", builder.toString());
      this.activity.openActivity(MarginLeaseActivity.class, bundle);
    } else if (!CommonUtils.handleErrorCode(this.activity, this.activity.bondBean.getResult())) {
      // Results "11", "12", "16" and every other unhandled code all end in the same toast of desc.
      if (! this.activity.bondBean.getResult().equals("11") ) {
        if (! this.activity.bondBean.getResult().equals("12") ) {
          if (! this.activity.bondBean.getResult().equals("16") ) {
            this.activity.showToast( this.activity.bondBean.getDesc());
          } else {
            this.activity.showToast( this.activity.bondBean.getDesc());
          }
        } else {
          this.activity.showToast( this.activity.bondBean.getDesc());
        }
      } else {
        this.activity.showToast( this.activity.bondBean.getDesc());
      }
    }

  }
}
