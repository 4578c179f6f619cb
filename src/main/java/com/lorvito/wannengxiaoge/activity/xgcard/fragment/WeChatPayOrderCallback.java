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

    /**
     * Failures only hide the loading view; nothing is retried or shown.
     */
    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("微信支付-----" + e.getMessage());
        fragment.loadingUtils.b();
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("微信支付-----" + response);
        fragment.loadingUtils.b();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // Only code 0 carries "param"; any other code shows "msg". A missing key throws
            // JSONException, which is only printed.
            if (code == 0){
                JSONObject paramObject = jsonObject.getJSONObject("param");
                // The fragment fields are reused under unrelated names: timestamp, package,
                // paySign, appid, noncestr, partnerid and prepayid each land in the field that
                // WeChatPayRunnable maps back to the matching PayReq field.
                fragment.payNumber = paramObject.getString("timestamp");
                fragment.payType = paramObject.getString("package");
                fragment.orderNumber = paramObject.getString("paySign");
                //微信参数
                fragment.appKey = paramObject.getString("appid");
                fragment.apiToken = paramObject.getString("noncestr");
                fragment.cityName = paramObject.getString("partnerid");
                fragment.merchantName = paramObject.getString("prepayid");

                // Posted through the fragment handler so sendReq runs on the handler's thread
                // after all fields are set.
                fragment.handler.post(new WeChatPayRunnable(this));
            }else {
                CommonUtils.showToast(fragment.getActivity(), jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
