/*
 * Turns the notice answer into a prompt dialog. onResponse needs result "1", reads "data" as
 * either an object or the first element of an array, and needs an attached activity and non-empty
 * text before it builds and shows the dialog. Call errors and parse exceptions are only logged.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The work table's notice (noticeUrl /1/2): when the server has one, it is shown once in a prompt
 * dialog (title and content); failures and empty answers show nothing.
 */
class NoticeCallback extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Used to reach the activity when the answer arrives; getActivity() is null once the fragment
     * is detached, so it is checked before use.
     */
    final WorkTableFragment fragment;

    NoticeCallback(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("notice: " + e);
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject o = new JSONObject(response);
            if (!"1".equals(o.optString("result"))) return;
            Object data = o.opt("data");
            // For example, data [{"title":"…","content":"…"}] uses the first object. An empty
            // array, a string or any other type gives null, and nothing is shown.
            JSONObject notice = data instanceof JSONArray ? ((JSONArray) data).optJSONObject(0)
                    : data instanceof JSONObject ? (JSONObject) data : null;
            if (notice == null || fragment.getActivity() == null) return;
            // Falls back to "noticeContent" and then to "", which ends the method at the next
            // check.
            String content = notice.optString("content", notice.optString("noticeContent", ""));
            if (content.isEmpty()) return;
            // The title falls back to "公告" when the notice has none.
            CustomDialog dialog = new CustomDialog(fragment.getActivity(), notice.optString("title", "公告"), content, 0, "知道了");
            dialog.buildPromptDialog();
            dialog.show();
        } catch (Exception e) {
            LogUtils.logDebug("notice: " + e);
        }
    }
}
