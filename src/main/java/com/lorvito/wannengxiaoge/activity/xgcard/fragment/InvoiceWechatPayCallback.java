/*
 * Handles the reply to the invoice payment order request for InvoiceOnLineFragment. On code 0 it
 * copies seven payment values from the param object into fragment fields and posts a
 * WechatPayRunnable to the fragment's handler, which builds the pay request from those fields.
 * Otherwise the server's msg is shown as a toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class InvoiceWechatPayCallback extends StringCallback {

    final InvoiceOnLineFragment fragment;

    InvoiceWechatPayCallback(InvoiceOnLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        LogUtils.logDebug("微信支付-----" + e.getMessage());
        // The loading dialog is closed on failure here and, in onResponse, before parsing, so
        // neither an error nor a malformed body leaves it showing.
        fragment.loadingHelper.dismiss();
    }

    @Override
    public void onResponse(String s, int i) {
        LogUtils.logDebug("微信支付-----" + s);
        fragment.loadingHelper.dismiss();
        try {
            JSONObject jsonObj = new JSONObject(s);
            int code = jsonObj.getInt("code");
            if (code == 0) {
                JSONObject jsonObj2 = jsonObj.getJSONObject("param");
                fragment.timeStamp = jsonObj2.getString("timestamp");
                fragment.packageValue = jsonObj2.getString("package");
                fragment.sign = jsonObj2.getString("paySign");
                fragment.appId = jsonObj2.getString("appid");
                fragment.nonceStr = jsonObj2.getString("noncestr");
                fragment.partnerId = jsonObj2.getString("partnerid");
                fragment.prepayId = jsonObj2.getString("prepayid");
                // The runnable reads the fragment fields when it runs, so all seven must be
                // assigned before this post; a missing key throws earlier and nothing is posted.
                fragment.handler.post(new WechatPayRunnable(this));
            } else {
                CommonUtils.showToast(fragment.getActivity(), jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
