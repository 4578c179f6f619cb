/*
 * Handles the reward-status reply for ToolsActivity. It stores isShow in activity.loaded and state
 * in activity.rewardStatus, then either shows rewardLayout and view with the msg text and hides
 * middle, or does the reverse. Errors and parse failures are dropped silently.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

class ToolsRewardCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ToolsActivity activity;

    ToolsRewardCallback(ToolsActivity toolsActivity) {
        this.activity = toolsActivity;
    }

    /**
     * Network failures leave the layouts as they were, with no message.
     */
    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            String desc = json.getString("desc");
            if (result.equals("1")) {
                JSONObject data = json.getJSONObject("data");
                // Both fields are written before any view changes, so they hold the new values
                // even if reading msg fails later.
                activity.loaded = data.getBoolean("isShow");
                activity.rewardStatus = data.getInt("state");
                if (activity.loaded) {
                    activity.rewardLayout.setVisibility(View.VISIBLE);
                    activity.view.setVisibility(View.VISIBLE);
                    activity.middle.setVisibility(View.GONE);
                    // Read only when isShow is true. If msg is absent, the exception comes after
                    // the visibility switch, so the layouts change but rewardTv keeps its old
                    // text.
                    String msg = data.getString("msg");
                    activity.rewardTv.setText("" + msg);
                } else {
                    activity.rewardLayout.setVisibility(View.GONE);
                    activity.view.setVisibility(View.GONE);
                    activity.middle.setVisibility(View.VISIBLE);
                }
            } else {
                // Reached when result is not "1". loaded and rewardStatus then keep their earlier
                // values.
                CommonUtils.showToast(activity,desc);   //  提示错误
            }
        } catch (JSONException ignored) {

        }
    }
}
