package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.NewsBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message details: once the server has marked the message read, the messages tab is told to reload
 * its counts (NewsBean type 1).
 */
class MessageReadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MessageDetailActivity activity;

    MessageReadCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A failure is only logged. The unread counts stay as they were.
        LogUtils.logDebug("消息已读----" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            // Any result other than "1" posts nothing. An unparsable reply posts nothing too.
            if ("1".equals(new JSONObject(response).getString("result"))) {
                EventBus.getDefault().post(new NewsBean(1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
