/*
 * Reads an unread-count reply for NewsActivity. On result "1" the "data" integer becomes
 * publicUnread and the tabs are redrawn. Other results go to CommonUtils.handleErrorCode first. If
 * it does not take them, code "11" only logs desc and the rest toast it. Network errors are only
 * logged.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

//新消息数量请求回调
class NewsCountCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsActivity activity;

    NewsCountCallback(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        Log.e(activity.tag, e.toString());
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            if ("1".equals(result)) {
                // optInt gives 0 when "data" is missing or not a number, so the count falls back
                // to zero instead of throwing.
                activity.publicUnread = jsonObject.optInt("data");
                activity.updateTabs();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                if ("11".equals(result)) {
                    Log.e(activity.tag, jsonObject.getString("desc"));
                } else {
                    activity.showToast(jsonObject.getString("desc"));
                }
            }
        } catch (JSONException e) {
            // Bad JSON or a missing result or desc lands here and is only printed, and the tabs
            // stay as they were.
            e.printStackTrace();
        }
    }
}
