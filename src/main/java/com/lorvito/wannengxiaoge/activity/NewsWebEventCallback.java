/*
 * Handles the reply to a message-viewed request from NewsWebActivity. On result "1" it posts
 * NewsBean(1) on the default EventBus. Other results are passed to CommonUtils.handleErrorCode.
 * Errors and bad JSON give the user no feedback.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.NewsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//查看消息事件回调
class NewsWebEventCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsWebActivity activity;

    NewsWebEventCallback(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            if (jsonObject.getString("result").equals("1")) {
                // The default bus delivers this to every registered NewsBean subscriber, not only
                // this activity.
                EventBus.getDefault().post(new NewsBean(1));
            } else if (CommonUtils.handleErrorCode(activity, result)) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
