/*
 * Handles the reply to a request made from CardGuiNewActivity. The JSON reply is parsed by hand.
 * On result "1" the user is sent either to real-name verification or to the second registration
 * step, and any other result shows the server's desc as a toast. A reply that fails to parse is
 * only printed, with no toast and no navigation.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class CardGuiNewCallback extends StringCallback {

    final CardGuiNewActivity activity;

    CardGuiNewCallback(CardGuiNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The loading dialog is dismissed only when call.isCanceled() is false.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            // getString throws JSONException when "result" or "desc" is missing, so a reply
            // without desc ends in the catch below even if result is "1".
            String result = object.getString("result");
            String desc = object.getString("desc");
            if ("1".equals(result)) {
                // data must be an integer: 0 opens RealNameActivity, and any other value, for
                // example 1, opens RegisterTwo with the extra "jindu" set to 1.
                int personalCard = object.getInt("data");
                if (personalCard == 0) {
                    activity.openActivity(RealNameActivity.class);
                } else {
                    Intent intent_registe2 = new Intent();
                    intent_registe2.putExtra("jindu", 1);
                    intent_registe2.setClass(activity, RegisterTwo.class);
                    activity.startActivity(intent_registe2);
                }
            } else {
                activity.showToast(desc);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
