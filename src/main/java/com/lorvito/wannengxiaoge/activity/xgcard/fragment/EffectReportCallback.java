/*
 * Handles the reply to the statistics request made for EffectReportFragment. On a result of "1" it
 * copies the account balance and the order, user and scan counts into the fragment's text views.
 * It also stores the phone number on the fragment and fills AppConfig.merchantId when that is
 * still empty. Any other result shows the server's desc text as a toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class EffectReportCallback extends StringCallback {

    final EffectReportFragment fragment;

    EffectReportCallback(EffectReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        if (call.isCanceled()) {

        }
    }

    @Override
    public void onResponse(String s, int i) {
        JSONObject jsonObject = null;
        try {
            // Every key is read before any view is touched, so a missing key in data throws before
            // the first setText and leaves all six views unchanged; a missing desc throws even on
            // success.
            jsonObject = new JSONObject(s);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                double account = jsonObject1.getDouble("account");
                long totalOrderCount = jsonObject1.getLong("totalOrderCount");
                long totalUserCount = jsonObject1.getLong("totalUserCount");
                long unfulfilledOrderCount = jsonObject1.getLong("unfulfilledOrderCount");
                long waitingForOrderCount = jsonObject1.getLong("waitingForOrderCount");
                long scanCardUserCount = jsonObject1.getLong("scanCardUserCount");
                String merchantId = jsonObject1.getString("merchantId");
                fragment.telephone = jsonObject1.getString("tel");
                // A merchant id already held in AppConfig is kept; the server value is stored only
                // while the global is null or "", so the first successful reply sets it.
                if (AppConfig.merchantId == null || AppConfig.merchantId.equals("")) {
                    AppConfig.merchantId = merchantId;
                }

                //赋值
                fragment.accountTv.setText("" + account);
                fragment.countOrderTv.setText("" + totalOrderCount);
                fragment.userCountTv.setText("" + totalUserCount);
                fragment.unCompleteOrderTv.setText("" + unfulfilledOrderCount);
                fragment.waitOrderTv.setText("" + waitingForOrderCount);
                fragment.lookCountTv.setText("" + scanCardUserCount);
            } else {
                CommonUtils.showToast(fragment.getActivity(), desc);
            }
        } catch (JSONException e) {

        }

    }


}
