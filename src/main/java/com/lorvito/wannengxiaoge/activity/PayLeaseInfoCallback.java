/*
 * Fills the contact part of PayLeaseActivity from the user's profile reply, switching the
 * activity's emptyView between error and content states. A result of "1" parses data into
 * residentInfo and shows name, phone and address, with placeholder text for missing values. Other
 * results go to CommonUtils.handleErrorCode; if it does not handle them, desc is logged and the
 * error view is shown.
 */
package com.lorvito.wannengxiaoge.activity;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PayLeaseInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final PayLeaseActivity activity;

  PayLeaseInfoCallback(PayLeaseActivity activity) {
    this.activity = activity;
  }

  public void onError(okhttp3.Call call, Exception e, int id) {
    if (!call.isCanceled()) {
      this.activity.emptyView.showError();
    }

  }

  public void onResponse(String response, int id) {
    // Content is shown before parsing, so a later non-"1" result can switch the view back to
    // error; a JSON failure leaves content showing.
    this.activity.emptyView.showContent();
    LogUtils.logDebug("个人档案----" + response);

    try {
      JSONObject json = new JSONObject(response);
      String result = json.getString("result");
      if (json.getString("result").equals("1")) {
        this.activity.residentInfo = JSON.parseObject(json.getString("data"), xgInfo.class);
        TextView textView = this.activity.tvUserName;
        String text;
        if (this.activity.residentInfo.getName() != null) {
          text = this.activity.residentInfo.getName();
        } else {
          text = "未填写";
        }

        textView.setText(text);
        textView = this.activity.tvPhone;
        if (this.activity.residentInfo.getTel() != null) {
          text = this.activity.residentInfo.getTel();
        } else {
          text = "未填写";
        }

        textView.setText(text);
        // Which address text shows depends on CommonUtils.isAnyEmpty over resident and
        // residentDetail. The true branch joins the two directly, e.g. "A" and "B" give "AB".
        if (CommonUtils.isAnyEmpty(new String[]{this.activity.residentInfo.getResident(), this.activity.residentInfo.getResidentDetail()})) {
          textView = this.activity.tvAddress;
          text = this.activity.residentInfo.getResident();
          String detail = this.activity.residentInfo.getResidentDetail();
          textView.setText(text + detail);
        } else {
          this.activity.tvAddress.setText("请选择地址");
        }
      } else {
        if (!CommonUtils.handleErrorCode(this.activity, result)) {
          StringBuilder builder = new StringBuilder();
          builder.append("个人档案----");
          builder.append(json.getString("desc"));
          LogUtils.logDebug(builder.toString());
          this.activity.emptyView.showError();
        }

      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
