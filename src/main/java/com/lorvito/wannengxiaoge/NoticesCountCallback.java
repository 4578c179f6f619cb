/*
 * Reads the unread-notice total from the server reply and refreshes MainActivity's news badge.
 */
package com.lorvito.wannengxiaoge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取消息条数
 */
class NoticesCountCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final MainActivity activity;

    NoticesCountCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("1".equals(jsonObject.getString("result"))) {
                // An empty data array makes getJSONObject(0) throw JSONException, which is caught
                // below, so the badge is left unchanged.
                jsonObject = jsonObject.getJSONArray("data").getJSONObject(0);
                // The count goes into the activity field currentTab, which updateNewsBadge is then
                // called to show.
                activity.currentTab = jsonObject.getInt("totalNoticesCount");
                activity.updateNewsBadge();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
