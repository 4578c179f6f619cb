/*
 * Handles the reply to the finish-study POST sent by StudyVideoActivity.submitComplete. A JSON
 * reply whose result is "1" posts an EvenBean built with 12 on the default EventBus, then closes
 * the activity; any other result shows desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity.video;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class CompleteCallback extends StringCallback {
    final StudyVideoActivity activity;

    CompleteCallback(StudyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A canceled call leaves the loading dialog as it is; any other failure hides it without
        // showing a message.
        if (!call.isCanceled()) {
            activity.loading.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int i) {
        activity.loading.dismiss();
        try {
            JSONObject object = new JSONObject(s);
            String result = object.getString("result");
            String desc = object.getString("desc");
            if (result.equals("1")) {
                // 返回成功
                EvenBean bean = new EvenBean(12);
                EventBus.getDefault().post(bean);
                activity.finish();
            } else {
                activity.showToast(desc);
            }
        } catch (JSONException e) {

        }
    }
}
