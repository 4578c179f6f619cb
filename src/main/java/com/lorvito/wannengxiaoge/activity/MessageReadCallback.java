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
class MessageReadCallback extends com.zhy.http.okhttp.b.f {
    final MessageDetailActivity activity;

    MessageReadCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.j call, Exception e, int id) {
        LogUtils.logDebug("消息已读----" + e.getMessage());
    }

    @Override
    public void a(String response, int id) {
        try {
            if ("1".equals(new JSONObject(response).getString("result"))) {
                EventBus.getDefault().post(new NewsBean(1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
