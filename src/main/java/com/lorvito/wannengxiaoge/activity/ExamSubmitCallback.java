/*
 * Handles the response to submitting the whole exam, branching on the result code string. Code
 * "12" toasts desc and closes the exam; "13" or "14" posts EvenBean(2) on the default EventBus,
 * parses data into examResult and opens ExamResultActivity with it, then closes; "1" does nothing;
 * other codes close only if handleErrorCode returns true.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.ExamResultBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class ExamSubmitCallback extends StringCallback {
    final ExamActivity activity;

    ExamSubmitCallback(ExamActivity target) {
        this.activity = target;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("考试提交接口------" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            if (obj.getString("result").equals("1")) {
            } else if (obj.getString("result").equals("12")) {
                activity.showToast(obj.getString("desc"));
                activity.finish();
            } else if (obj.getString("result").equals("13") || obj.getString("result").equals("14")) {
                EventBus.getDefault().post(new EvenBean(2));
                String data = obj.getString("data");
                activity.examResult = JSON.parseObject(data, ExamResultBean.class);
                Bundle bundle = new Bundle();
                // The raw code goes into the bundle, so the result screen learns whether 13 or 14
                // came back.
                bundle.putString("result", result);
                bundle.putSerializable("data", activity.examResult);
                activity.openActivity(ExamResultActivity.class, bundle);
                activity.finish();
            } else {
                if (CommonUtils.handleErrorCode(activity, result)) {
                    activity.finish();
                }
            }
        } catch (JSONException e) {
            // A body with invalid JSON or without a result field is only printed, and the activity
            // stays open.
            e.printStackTrace();
        }
    }
}
