/*
 * Closes the loading dialog first in both callbacks. When the result is "1", it fills the
 * activity's title, content and date views from data. Any other code goes to
 * CommonUtils.handleErrorCode, and the server's desc text is toasted when that returns false.
 * Malformed JSON is only printed.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message details: result 1 fills title, date and content from data; other results show the
 * server's text. The loading dialog closes either way.
 */
class MessageDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MessageDetailActivity activity;

    MessageDetailCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.progressDialog.dismiss();
        CommonUtils.showNetworkError(activity, e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("消息详情----" + response);
        activity.progressDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            if ("1".equals(result)) {
                JSONObject data = object.getJSONObject("data");
                // Falls back to name when title is absent; if both are missing the title is empty.
                activity.tvTitle.setText(data.optString("title", data.optString("name")));
                // Turns literal backslash-n pairs in the text into real line breaks, so "a\\nb"
                // shows as two lines.
                activity.tvContent.setText(data.optString("content").replace("\\n", "\n"));
                long time = data.optLong("creatTime", 0L);
                // A missing or zero creatTime leaves the date blank instead of formatting 0.
                activity.tvDate.setText(time > 0 ? CommonUtils.formatDateTime(time) : "");
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(object.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
