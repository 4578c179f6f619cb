/*
 * Parses the JSON summary for the expanded screen and copies its counts into ExpandFragment's text
 * views. On result "1" it reads the data object, stores merchantId in AppConfig and writes order,
 * customer, waiting and view counts as text. Any other result shows desc in a toast.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * 获取展开页面消息回调
 */
class ExpandInfoCallback extends StringCallback {
    final ExpandFragment fragment;

    ExpandInfoCallback(ExpandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                // All seven data keys are read before any view is touched. A missing key throws
                // JSONException, which is swallowed, so every view keeps its old text.
                JSONObject dataJson = jsonObject.getJSONObject("data");
                double account = dataJson.getDouble("account");//账户余额
                long totalOrderCount = dataJson.getLong("totalOrderCount");//总订单数
                long totalUserCount = dataJson.getLong("totalUserCount");//顾客总数
                long unfulfilledOrderCount = dataJson.getLong("unfulfilledOrderCount");//未完成订单数
                long waitingForOrderCount = dataJson.getLong("waitingForOrderCount");//待抢订单数
                long scanCardUserCount = dataJson.getLong("scanCardUserCount");//总浏览量
                String merchantId = dataJson.getString("merchantId");//商家id
                // A merchant id that is already set is never overwritten; only a null or empty
                // AppConfig.merchantId takes the value from this response.
                if (AppConfig.merchantId == null || AppConfig.merchantId.equals("")) {
                    AppConfig.merchantId = merchantId;
                }
                // Appending "" turns the long into text, so 42 becomes "42". The same total fills
                // both the collapsed and the expanded view.
                fragment.tv_order_count.setText(totalOrderCount + "");//总订单量
                fragment.tv_order_count_open.setText(totalOrderCount + "");//总订单量
                fragment.tv_custorm_count_open.setText(totalUserCount + "");//展开布局的顾客总数
                fragment.tv_order_toget.setText(waitingForOrderCount + "");//待接单的订单量
                // The collapsed view gets the count after a label prefix, while the expanded view
                // on the next line gets the bare number.
                fragment.look_count.setText("名片总浏览量：" + scanCardUserCount);
                fragment.tv_look_count_open.setText(scanCardUserCount + "");//界面上名片浏览量
            } else {
                CommonUtils.showToast(fragment.getActivity(), desc);
            }
        } catch (JSONException ignore) {
        }
    }
}
