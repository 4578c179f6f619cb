/*
 * Prefills the gift-bag confirmation form from the user's profile response. The outer JSON is read
 * with org.json, and the "data" object is parsed with fastjson into an xgInfo, which is stored on
 * the activity. Name, phone, region and detailed address are copied into their fields only when
 * the server value is non-empty, so a blank server value never overwrites what is already in a
 * field. A result other than "1" is passed to handleErrorCode, and desc is only logged if that
 * call returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GiftBagSureInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GiftBagSureActivity activity;

    GiftBagSureInfoCallback(GiftBagSureActivity giftBagSureActivity) {
        this.activity = giftBagSureActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        LogUtils.logDebug(exception.getMessage());
        CommonUtils.showNetworkError(this.activity.getApplicationContext(), exception);
    }

    @Override
    public void onResponse(String response, int i) {
        JSONObject json;
        LogUtils.logDebug("个人档案----" + response);
        // A missing "result" key, or a body that is not JSON, throws JSONException; it is caught
        // below and only its stack trace is printed, so the form keeps its contents.
        try {
            json = new JSONObject(response);
            String result = json.getString("result");
            if (json.getString("result").equals("1")) {
                this.activity.userInfo = JSON.parseObject(json.getString("data"), xgInfo.class);
                if (!TextUtils.isEmpty(this.activity.userInfo.getName())) {
                    this.activity.nameEdt.setText(this.activity.userInfo.getName());
                }
                if (!TextUtils.isEmpty(this.activity.userInfo.getTel())) {
                    this.activity.phoneEdt.setText(this.activity.userInfo.getTel());
                }
                // The resident value goes into a TextView, while the detailed address goes into an
                // editable field.
                if (!TextUtils.isEmpty(this.activity.userInfo.getResident())) {
                    this.activity.addressTv.setText(this.activity.userInfo.getResident());
                }
                if (!TextUtils.isEmpty(this.activity.userInfo.getResidentDetail())) {
                    this.activity.addressEdt.setText(this.activity.userInfo.getResidentDetail());
                }
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                LogUtils.logDebug("个人档案----" + json.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
