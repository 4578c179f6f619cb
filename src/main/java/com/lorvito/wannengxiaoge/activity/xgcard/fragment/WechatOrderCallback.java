/*
 * Handles the WeChat order reply for OfficialFragment. On code 0 it copies seven signed pay
 * parameters from param onto the fragment and posts a WechatPayRunnable2 to the fragment's
 * handler, which builds and sends the pay request. Any other code shows msg as a toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class WechatOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final OfficialFragment fragment;

    WechatOrderCallback(OfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // On failure the dialog is always dismissed, with no call.isCanceled() check.
        LogUtils.logDebug("微信支付-----" + e.getMessage());
        this.fragment.loading.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("微信支付-----" + response);
        // The dialog is dismissed before parsing, so a malformed reply that ends in the catch
        // still leaves it closed.
        this.fragment.loading.dismiss();

        try {
            JSONObject object = new JSONObject(response);
            if(object.getInt("code") == 0) {
                JSONObject param = object.getJSONObject("param");
                // Each getString throws JSONException if its key is missing. The catch then skips
                // the pay request, but the fields copied before the missing key keep their new
                // values.
                this.fragment.timeStamp = param.getString("timestamp");
                this.fragment.packageValue = param.getString("package");
                this.fragment.sign = param.getString("paySign");
                this.fragment.appId = param.getString("appid");
                this.fragment.nonceStr = param.getString("noncestr");
                this.fragment.partnerId = param.getString("partnerid");
                this.fragment.prepayId = param.getString("prepayid");
                // Send the pay request from the fragment's handler
                this.fragment.handler.post(new WechatPayRunnable2(this));
            }else {
                CommonUtils.showToast(this.fragment.getActivity(), object.getString("msg"));
            }
        }catch(JSONException ex) {
            ex.printStackTrace();
        }
    }
}
