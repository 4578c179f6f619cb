package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class PayParamCallback extends StringCallback {

    final WebShowActivity activity;

    PayParamCallback(WebShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
        activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("" + response);
        activity.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 0) {
                JSONObject param = jsonObject.getJSONObject("param");
                activity.uploadedFilePath = param.getString("timestamp");
                activity.shareImagePath = param.getString("package");
                activity.orderSubject = param.getString("paySign");
                activity.orderNumber = param.getString("appid");
                activity.payType = param.getString("noncestr");
                activity.payDescription = param.getString("partnerid");
                activity.payAmount = param.getString("prepayid");

                // 微信支付
                activity.handler.post(new WxPayRunnable(this));
            } else {
                CommonUtils.showToast(activity, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
