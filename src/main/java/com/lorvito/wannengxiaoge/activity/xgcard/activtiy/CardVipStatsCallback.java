/*
 * Fills CardVipActivity's opened-card counters from a statistics response parsed with org.json;
 * when the result is not "1" it shows the server's desc text as a message instead.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

class CardVipStatsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CardVipActivity activity;

    CardVipStatsCallback(CardVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // The cancelled check has no body, so no error, cancelled or not, changes the screen.
        if(call.isCanceled()){

        }
    }

    @Override
    public void onResponse(String response, int id) {
        // A JSONException, for example from a missing result, desc, data or count key, ends
        // handling quietly with nothing shown.
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            String desc = obj.getString("desc");
            if ("1".equals(result)) {
                JSONObject data = obj.getJSONObject("data");
                long totalOrderCount = data.getLong("totalOrderCount");
                long totalUserCount = data.getLong("totalUserCount");
                long scanCardUserCount = data.getLong("scanCardUserCount");
                String merchantId = data.getString("merchantId");
                // The response's merchant id is stored globally only while AppConfig.merchantId is
                // null or empty, so a value already set is kept.
                if(AppConfig.merchantId==null||AppConfig.merchantId.equals("")){
                    AppConfig.merchantId=merchantId;
                }
                // Order, customer and scan counts go to the three open-state text views, each long
                // turned into decimal text by concatenation.
                activity.tv_order_count_open.setText("" + totalOrderCount);
                activity.tv_custorm_count_open.setText("" + totalUserCount);
                activity.tv_look_count_open.setText("" + scanCardUserCount);
            } else {
                CommonUtils.showMessage(activity, desc);
            }
        } catch (JSONException e) {}
    }
}
