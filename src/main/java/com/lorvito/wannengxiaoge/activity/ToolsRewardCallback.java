package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

/**
 * Shows or hides the reward strip from data.isShow; when it is shown the middle view is hidden,
 * and the reverse.
 */
class ToolsRewardCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ToolsActivity activity;

    ToolsRewardCallback(ToolsActivity toolsActivity) {
        this.activity = toolsActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exc, int i) {
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("result");
            String string2 = jSONObject.getString("desc");
            if (string.equals("1")) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                // loaded and rewardStatus are written before the views change, so they reflect the
                // latest reply even if reading msg then fails.
                activity.loaded = jSONObject2.getBoolean("isShow");
                activity.rewardStatus = jSONObject2.getInt("state");
                if (activity.loaded) {
                    activity.rewardLayout.setVisibility(View.VISIBLE);
                    activity.view.setVisibility(View.VISIBLE);
                    activity.middle.setVisibility(View.GONE);
                    String string3 = jSONObject2.getString("msg");
                    activity.rewardTv.setText("" + string3);
                } else {
                    activity.rewardLayout.setVisibility(View.GONE);
                    activity.view.setVisibility(View.GONE);
                    activity.middle.setVisibility(View.VISIBLE);
                }
            } else {
                CommonUtils.showToast(activity,string2);   //  提示错误
            }
        } catch (JSONException ignored) {

        }
    }
}
