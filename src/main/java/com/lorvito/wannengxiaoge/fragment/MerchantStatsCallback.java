/*
 * Parses the merchant statistics response with org.json and writes the order, user and card-scan
 * totals into the fragment's text views. It also fills AppConfig.merchantId from the response when
 * no id is stored yet. A result other than "1" shows desc as a toast. Network errors and JSON
 * failures change nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class MerchantStatsCallback extends StringCallback {
    final HomeFragment fragment;

    MerchantStatsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject obj = new JSONObject(response);
            // getString throws JSONException if result or desc is missing. The catch then swallows
            // it and leaves the views unchanged.
            String result = obj.getString("result");
            String desc = obj.getString("desc");
            if ("1".equals(result)) {
                JSONObject data = obj.getJSONObject("data");
                long totalOrderCount = data.getLong("totalOrderCount");
                long totalUserCount = data.getLong("totalUserCount");
                long scanCardUserCount = data.getLong("scanCardUserCount");
                String merchantId = data.getString("merchantId");
                // Only a null or empty id is replaced, so an id already in AppConfig is kept over
                // the server's.
                if (AppConfig.merchantId == null || AppConfig.merchantId.equals("")) {
                    AppConfig.merchantId = merchantId;
                }
                // Counts are shown by concatenating with an empty string, so 42 becomes "42".
                this.fragment.tv_order_count_open.setText(totalOrderCount + "");
                this.fragment.tv_custorm_count_open.setText(totalUserCount + "");
                this.fragment.tv_look_count_open.setText(scanCardUserCount + "");
                return;
            }
            CommonUtils.showToast(this.fragment.getActivity(), desc);
        } catch (JSONException e) {
        }
    }
}
