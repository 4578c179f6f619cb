/*
 * Turns the server's payment response for InvoiceOffLineFragment into WeChat pay parameters. The
 * loader is hidden, and a code of 0 copies the param fields onto the fragment and posts
 * WeChatPayRunnable to its handler. Any other code shows msg as a toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

/**
 * 获取订单回掉
 */

class WeChatPayOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final InvoiceOffLineFragment fragment;

    WeChatPayOrderCallback(InvoiceOffLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("微信支付-----" + e.getMessage());
        fragment.loadingUtils.hide();
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("微信支付-----" + response);
        fragment.loadingUtils.hide();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0){
                JSONObject paramObject = jsonObject.getJSONObject("param");
                // The keys differ from the field names: timestamp, package and paySign land in
                // timeStamp, packageValue and sign.
                fragment.timeStamp = paramObject.getString("timestamp");
                fragment.packageValue = paramObject.getString("package");
                fragment.sign = paramObject.getString("paySign");
                //微信参数
                fragment.appId = paramObject.getString("appid");
                fragment.nonceStr = paramObject.getString("noncestr");
                fragment.partnerId = paramObject.getString("partnerid");
                fragment.prepayId = paramObject.getString("prepayid");

                // The runnable is posted only after all seven fields are set, so it sees a full
                // set of parameters.
                fragment.handler.post(new WeChatPayRunnable(this));
            }else {
                CommonUtils.showToast(fragment.getActivity(), jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
